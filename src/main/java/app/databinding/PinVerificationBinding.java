/*
 * Binds a PIN entry field two ways to a VerifyViewModel. executeBindings reads the view model's
 * phone observable into the field and registers it as local field id 0. It also attaches a text
 * watcher and an inverse listener to the field. The inverse listener copies typed text back into
 * that observable, and the watcher copies it into the view model's error message. dirtyFlags
 * decides what executeBindings redoes: bit 1 for the observable changing, bit 2 for setEntryState
 * and bit 4 for invalidateAll.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.provider.profile.VerifyViewModel;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.edittext.GoopEntryEditText;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public class PinVerificationBinding extends EntryFormBinding {

    /**
     * Places ids without binding expressions in slots 2 to 9 of the mapBindings array; slots 0 and
     * 1 are the root and the entry field found by tag.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Cached across rebinds; only its viewModel field is swapped.
     */
    public PinTextWatcher textWatcher;
    // Two-way binding: writes the edit text's content back into the view model
    public InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the field. Writing into the observable triggers
            // onFieldChange and a rebind, and TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinEntry);
            VerifyViewModel verifyViewModel = viewModel;
            int i = 0;
            // With no view model or no observable, the typed text is not stored anywhere.
            if ((verifyViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = verifyViewModel.getPhoneObservable();
                if ((observableField != null ? 1 : i) != 0) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Bit 1 means the text observable changed, bit 2 means the view model was replaced and bit 4
     * means invalidate all.
     */
    public long dirtyFlags;

    public static class PinTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public VerifyViewModel viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            VerifyViewModel verifyViewModel = this.viewModel;
            // Called after each edit and stores the full current text as the error message value.
            verifyViewModel.getErrorMessage().setValue(editable.toString());
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.img_pin_entry, 3);
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(R.id.tv_verif_code, 5);
        sparseIntArray.put(R.id.tv_phone_number, 6);
        sparseIntArray.put(R.id.tv_received, 7);
        sparseIntArray.put(R.id.tv_time, 8);
        sparseIntArray.put(R.id.btn_resend_code, 9);
    }

    public PinVerificationBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots cover the root, entry field and eight views listed in viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private PinVerificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells ViewDataBinding that one observable, local field id 0, may be registered.
        super(bindingComponent, view, 1, (DoostTextView) bindings[9], (GoopEntryEditText) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (GoopToolbar) bindings[2], (DoostTextView) bindings[6], (DoostTextView) bindings[7], (DoostTextView) bindings[8], (DoostTextView) bindings[4], (DoostTextView) bindings[5]);
        this.dirtyFlags = -1;
        this.etPinEntry.setTag((Object) null);
        this.rootPinEntry.setTag((Object) null);
        view.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Replaces the all-bits -1 with the invalidate bit 4 and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks 7 and 6, so the next pass sets the text and
            // re-attaches listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the phone observable is registered, under id 0, so other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        // Field id 0 is the whole-value change ObservableField.set reports; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setEntryState(VerifyViewModel verifyViewModel) {
        this.viewModel = verifyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of binding property id 13 before the rebind is queued.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String text;
        synchronized (this) {
            // Snapshot-and-clear under the lock keeps changes made during binding for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerifyViewModel verifyViewModel = this.viewModel;
        PinTextWatcher pinTextWatcher = null;
        // bit 0: text field changed, bit 1: view model changed
        long viewModelFlags = flags & 7;
        if (viewModelFlags != 0) {
            ObservableField<String> observableField = verifyViewModel != null ? verifyViewModel.getPhoneObservable() : null;
            // Re-points the id 0 listener at the current observable, or at null when there is
            // none.
            updateRegistration(0, observableField);
            if (observableField != null) {
                text = observableField.get();
            } else {
                text = null;
            }
            // The watcher only gets a view model on bit 2 or 4; bit 1 alone keeps the current
            // listeners.
            if ((flags & 6) != 0 && verifyViewModel != null) {
                PinTextWatcher cachedWatcher = this.textWatcher;
                if (cachedWatcher == null) {
                    cachedWatcher = new PinTextWatcher();
                    this.textWatcher = cachedWatcher;
                }
                pinTextWatcher = cachedWatcher;
                cachedWatcher.viewModel = verifyViewModel;
            }
        } else {
            text = null;
        }
        if (viewModelFlags != 0) {
            // A null text, from a missing view model or observable, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinEntry, text);
        }
        if ((flags & 6) != 0) {
            // The before and on callbacks are null, the after callback is the watcher, and the
            // inverse listener is always attached. With no view model, the watcher argument is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinEntry, null, null, pinTextWatcher, this.textAttrChanged);
        }
    }
}
