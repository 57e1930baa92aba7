/*
 * Binds an add-vehicle view model to a form with four text inputs, a logo image, a title and a
 * save button, redrawing only the parts whose data changed. Each watched view-model field has a
 * numbered observer slot whose change sets one bit in mDirtyFlags, while setting the view model or
 * invalidating everything sets a broader bit. executeBindings takes and clears those bits under
 * the lock, re-reads only the matching fields and pushes them into the views. Two nested text
 * watchers on the inputs write the form's validity into the view model's isLoading flag, which in
 * turn decides whether the save button is enabled.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import app.util.setListener
import app.util.setText
import app.ui.search.SearchTextWatcher
import app.addvehicle.form.AddVehicleViewModel
import com.solsalia.doost.R
import com.solsalia.doost.component.edittext.DoostEditText
import com.solsalia.doost.component.textview.DoostTextView
import com.solsalia.doost.ui.common.components.button.DoostButton
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar

/**
 * The 6 passed up is the number of observer slots, one per watched field, and the views are cast
 * from the fixed array positions that mapBindings filled.
 */
class ReceiptFormBinding private constructor(bindingComponent: DataBindingComponent?,
        root: View,
         os: Array<Any?>
) : AbstractFormBinding(bindingComponent, root, 6
, os[7] as DoostButton, os[1] as ImageView, os[4] as DoostEditText, os[5] as DoostEditText, os[3] as DoostEditText, os[6] as DoostEditText, os[0] as ConstraintLayout, os[8] as GoopToolbar, os[2] as DoostTextView
)  {
    // runtime
    var mDirtyFlags: Long = -1
    /**
     * Cached across passes so the inputs keep one listener instance; only its formViewModel is
     * replaced when the view model changes.
     */
    var mValidityWatcher: ValidityWatcher? = null
    /**
     * Created lazily like mValidityWatcher and attached only to the plate-number input.
     */
    var mUpperCaseWatcher: UpperCaseWatcher? = null

    /**
     * mapBindings collects 9 views from the inflated root, the tagged ones by tag and the toolbar
     * through sViewsWithIds, and hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * Bit 0x40 is part of every field mask in executeBindings, so the next pass re-reads all six
     * fields, re-registers their observers and reassigns both watchers.
     */
    override fun setViewModel(viewmodel: AddVehicleViewModel?) {
        this.mViewModel = viewmodel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    /**
     * Clears the binding tags on the bound views and tags the root with this binding.
     * invalidateAll then replaces the initial all-ones value with 0x80, so the first pass binds
     * everything.
     */
    init {
        this.saveButton.setTag(null)
        this.logoImage.setTag(null)
        this.lytBrand.setTag(null)
        this.lytModel.setTag(null)
        this.lytPlateNumber.setTag(null)
        this.lytYear.setTag(null)
        this.formLayout.setTag(null)
        this.titleText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs, because 0x80 lies inside every mask in executeBindings and alone
     * forces a full rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 modelText, 1
     * brandText, 2 nameInput, 3 iconRes, 4 isLoading, 5 yearText. A true result asks for a rebind;
     * unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSettingsModelText(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeSettingsBrandText(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeSettingsNameInput(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeSettingsIconRes(`object` as ObservableInt?, fieldId)
            }
            4 -> {
                return onChangeSettingsIsLoading(`object` as ObservableBoolean?, fieldId)
            }
            5 -> {
                return onChangeSettingsYearText(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only whole-object notifications (BR._all) count. The five handlers below follow the same
     * pattern with bits 0x2 through 0x20 in slot order.
     */
    private fun onChangeSettingsModelText(Settings: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeSettingsBrandText(Settings: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeSettingsNameInput(Settings: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeSettingsIconRes(Settings: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeSettingsIsLoading(Settings: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeSettingsYearText(Settings: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20.toLong()
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives while the views are
     * being updated sets its bit again and gets its own pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val settings: AddVehicleViewModel? = mViewModel
        var androidxDatabindingViewDataBindingSafeUnboxSettingsIconRes: Int = 0
        var settingsNameInput: kotlin.String? = null
        var settingsYearText: kotlin.String? = null
        var settingsValidityWatcher: ValidityWatcher? = null
        var androidxDatabindingViewDataBindingSafeUnboxSettingsIsLoading: Boolean = false
        var settingsModelText: kotlin.String? = null
        var settingsUpperCaseWatcher: UpperCaseWatcher? = null
        var settingsBrandText: kotlin.String? = null

        // 0xff covers all eight bits. Each inner mask is one field bit plus 0x40 and 0x80. For
        // example, a brandText change leaves only 0x2 set: 0x2 and 0xc2 is nonzero, so brand is
        // re-read and written, and every other block is skipped.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                    // read settings.modelText
                    val settingsModelTextField = settings?.modelText
                    // Points slot 0 at the current field object so that its later changes reach
                    // onFieldChange. With no view model, modelText stays null, and that null is
                    // then written to the input.
                    updateRegistration(0, settingsModelTextField)

                    if (settingsModelTextField != null) {
                        // read settings.modelText.get()
                        settingsModelText = settingsModelTextField.get()
                    }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                    // read settings.brandText
                    val settingsBrandTextField = settings?.brandText
                    updateRegistration(1, settingsBrandTextField)

                    if (settingsBrandTextField != null) {
                        // read settings.brandText.get()
                        settingsBrandText = settingsBrandTextField.get()
                    }
            }
            // Watchers are refreshed only on a view-model change or a full invalidation. With a
            // null view model they stay null, and null is what gets passed to setListener below.
            if ((dirtyFlags and 0xc0L) != 0L && settings != null) {
                    var validityWatcher = mValidityWatcher
                    if (validityWatcher == null) {
                        validityWatcher = ValidityWatcher()
                        mValidityWatcher = validityWatcher
                    }
                    validityWatcher.formViewModel = settings
                    settingsValidityWatcher = validityWatcher

                    var upperCaseWatcher = mUpperCaseWatcher
                    if (upperCaseWatcher == null) {
                        upperCaseWatcher = UpperCaseWatcher()
                        mUpperCaseWatcher = upperCaseWatcher
                    }
                    upperCaseWatcher.formViewModel = settings
                    settingsUpperCaseWatcher = upperCaseWatcher
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                    // read settings.nameInput
                    val settingsNameInputField = settings?.nameInput
                    updateRegistration(2, settingsNameInputField)

                    if (settingsNameInputField != null) {
                        // read settings.nameInput.get()
                        settingsNameInput = settingsNameInputField.get()
                    }
            }
            // Without a view model or field the icon falls back to 0, and isLoading below falls
            // back to false, which leaves the save button disabled.
            if ((dirtyFlags and 0xc8L) != 0L) {
                    // read settings.iconRes
                    val settingsIconRes = settings?.iconRes
                    updateRegistration(3, settingsIconRes)

                    // read settings.iconRes.get()
                    androidxDatabindingViewDataBindingSafeUnboxSettingsIconRes = settingsIconRes?.get() ?: 0
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                    // read settings.isLoading
                    val settingsIsLoading = settings?.isLoading
                    updateRegistration(4, settingsIsLoading)

                    // read settings.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxSettingsIsLoading = settingsIsLoading?.get() ?: false
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                    // read settings.yearText
                    val settingsYearTextField = settings?.yearText
                    updateRegistration(5, settingsYearTextField)

                    if (settingsYearTextField != null) {
                        // read settings.yearText.get()
                        settingsYearText = settingsYearTextField.get()
                    }
            }
        }

        // The view writes reuse the read masks, so a view is touched only when its value was just
        // recomputed, and the local defaults never reach views whose bits are clear.
        if ((dirtyFlags and 0xd0L) != 0L) {
            // The button is enabled exactly while isLoading holds true, and the watchers set
            // isLoading to the form's validity.
            this.saveButton.isEnabled = androidxDatabindingViewDataBindingSafeUnboxSettingsIsLoading
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            this.logoImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxSettingsIconRes)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            setText(this.lytBrand, settingsBrandText)
        }
        // Brand, model and year get the validity watcher and the plate-number input gets the
        // upper-case watcher. Both watchers already hold the current view model from the block
        // above.
        if ((dirtyFlags and 0xc0L) != 0L) {
            setListener(this.lytBrand, settingsValidityWatcher)
            setListener(this.lytModel, settingsValidityWatcher)
            setListener(this.lytPlateNumber, settingsUpperCaseWatcher)
            setListener(this.lytYear, settingsValidityWatcher)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            setText(this.lytModel, settingsModelText)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            setText(this.lytYear, settingsYearText)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingsNameInput)
        }
    }

    // Enables the form only when the upper-cased entry and the year, brand and model texts are all filled in.
    class ValidityWatcher  : SearchTextWatcher {
        /**
         * Must be set before any text change arrives, because onTextChanged dereferences it with
         * !!. executeBindings sets it before attaching the watcher.
         */
        public var  formViewModel : AddVehicleViewModel? = null;

        /**
         * Ignores the changed text and rechecks all four values from the view model, using
         * searchText for the plate number. If any of them is null or empty the result is false;
         * for example, brand, model and year filled but searchText empty gives false.
         */
        override fun onTextChanged(s: kotlin.CharSequence, start: kotlin.Int, before: kotlin.Int, count: kotlin.Int): Unit {
            val viewModel = formViewModel!!
            val it: ObservableBoolean? = viewModel.isLoading
            val isSearchedTextValid = !viewModel.searchText.isNullOrEmpty() && !viewModel.yearText?.get().isNullOrEmpty() && !viewModel.brandText?.get().isNullOrEmpty() && !viewModel.modelText?.get().isNullOrEmpty()
            it?.set(isSearchedTextValid)
        }
    }
    /**
     * Checks validity against the new plate text, then stores that text upper-cased in searchText;
     * for example, typing ab12 leaves searchText as AB12.
     */
    class UpperCaseWatcher  : SearchTextWatcher {
        public var  formViewModel : AddVehicleViewModel? = null;

        override fun onTextChanged(s: kotlin.CharSequence, start: kotlin.Int, before: kotlin.Int, count: kotlin.Int): Unit {
            val viewModel = formViewModel!!
            val it: ObservableBoolean? = viewModel.isLoading
            // Uses s rather than searchText, because searchText still holds the previous text
            // until the next line.
            val isFirstTextValid = s.isNotEmpty() && !viewModel.yearText?.get().isNullOrEmpty() && !viewModel.brandText?.get().isNullOrEmpty() && !viewModel.modelText?.get().isNullOrEmpty()
            it?.set(isFirstTextValid)
            // Written after the validity check, so later ValidityWatcher runs see the newest plate
            // text through searchText.
            viewModel.searchText = s.toString().toUpperCase()
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Only the toolbar is located by id. Index 8 is the array position the private
            // constructor casts to the toolbar.
            sViewsWithIds.put(R.id.toolbar, 8)
        }
    }
}
