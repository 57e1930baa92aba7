/*
 * Binds the profile edit form to a ProfileEditViewModel in both directions. executeBindings reads
 * nine ObservableField<String> values into the edit fields and registers for their changes;
 * onFieldChange turns each change into one dirty bit, and the next pass rewrites only the views
 * whose masks match. Four watcher objects carry typed text from four inputs back into the view
 * model's customer params. setViewModel and invalidateAll each set a bit that every mask includes,
 * so either one refreshes all fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ui.search.SearchTextWatcher;
import app.di.provider.order.ProfileEditViewModel;

public class ProfileEditBindingImpl extends ProfileEditBinding {

    /**
     * Views found by id rather than by binding tag take slots 10 to 15. None of them has a binding
     * expression, so they are only handed to the parent constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.solsalia.doost.R.id.toolbar, 10);
        sViewsWithIds.put(com.solsalia.doost.R.id.cl_add_photo, 11);
        sViewsWithIds.put(com.solsalia.doost.R.id.img_profile, 12);
        sViewsWithIds.put(com.solsalia.doost.R.id.img_add_photo, 13);
        sViewsWithIds.put(com.solsalia.doost.R.id.tv_call_us, 14);
        sViewsWithIds.put(com.solsalia.doost.R.id.remove_account, 15);
    }
    // listeners
    public app.databinding.ProfileEditBindingImpl.PhoneWatcher mPhoneWatcher;
    public app.databinding.ProfileEditBindingImpl.EmailWatcher mEmailWatcher;
    public app.databinding.ProfileEditBindingImpl.SurnameWatcher mSurnameWatcher;
    public app.databinding.ProfileEditBindingImpl.NameWatcher mNameWatcher;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0, the nine bound edit fields at 1 to 9 and the id-mapped
        // views at 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed fields. It matches the registration slots 0 to 8 used in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[7]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[8]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[9]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[5]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[2]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[3]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[4]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[1]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[10]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[14]
            );
        // Clears the binding tags on the bound views and the root, which mapBindings needed only
        // to find them.
        this.etBirthDate.setTag(null);
        this.etGender.setTag(null);
        this.lytCity.setTag(null);
        this.lytDistrict.setTag(null);
        this.emailInput.setTag(null);
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        this.birthDateInput.setTag(null);
        this.etTckn.setTag(null);
        this.rootProfile.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 10 alone. Every mask tested in executeBindings includes 0x400, so all
                // nine fields are re-read and the listener step runs again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 is also part of every mask, so swapping the view model refreshes every field
            // and reruns the listener step. updateRegistration in that pass moves each
            // registration to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 city line, 1 first address, 2
        // surname, 3 name, 4 address line, 5 second address, 6 email, 7 birth date, 8 phone. Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityLineField((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstAddressField((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSurnameField((ObservableField<?>) object, fieldId);
            case 3 :
                return onChangeViewModelNameField((ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressLineField((ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondAddressField((ObservableField<?>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailField((ObservableField<?>) object, fieldId);
            case 7 :
                return onChangeViewModelBirthDateField((ObservableField<?>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneField((ObservableField<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField reports when its whole value is set, marks the field
     * dirty; returning true makes the framework request a rebind. For example, a set on the city
     * line field sets 0x1, and the next pass matches mask 0x601 and writes the new text into
     * lytDistrict.
     */
    private boolean onChangeViewModelCityLineField(ObservableField<?> viewModelCityLineField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x2; the value ends up in etGender.
     */
    private boolean onChangeViewModelFirstAddressField(ObservableField<?> viewModelFirstAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x4; the value ends up in etName.
     */
    private boolean onChangeViewModelSurnameField(ObservableField<?> viewModelSurnameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x8; the value ends up in etTckn.
     */
    private boolean onChangeViewModelNameField(ObservableField<?> viewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x10; the value ends up in lytCity.
     */
    private boolean onChangeViewModelAddressLineField(ObservableField<?> viewModelAddressLineField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x20; the value ends up in etBirthDate.
     */
    private boolean onChangeViewModelSecondAddressField(ObservableField<?> viewModelSecondAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x40; the value ends up in emailInput.
     */
    private boolean onChangeViewModelEmailField(ObservableField<?> viewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x80; the value ends up in birthDateInput.
     */
    private boolean onChangeViewModelBirthDateField(ObservableField<?> viewModelBirthDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with flag 0x100; the value ends up in etSurname.
     */
    private boolean onChangeViewModelPhoneField(ObservableField<?> viewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass sees the same view model.
        ProfileEditViewModel viewModel = mViewModel;
        // Values default to null, so a null view model or a null field writes null text into the
        // matching input.
        java.lang.String viewModelAddressLineField = null;
        java.lang.String viewModelCityLineField = null;
        java.lang.String viewModelSecondAddressField = null;
        java.lang.String viewModelSurnameField = null;
        java.lang.String viewModelBirthDateField = null;
        java.lang.String viewModelPhoneField = null;
        java.lang.String viewModelFirstAddressField = null;
        java.lang.String viewModelNameField = null;
        java.lang.String viewModelEmailField = null;
        app.databinding.ProfileEditBindingImpl.PhoneWatcher viewModelPhoneWatcher = null;
        app.databinding.ProfileEditBindingImpl.EmailWatcher viewModelEmailWatcher = null;
        app.databinding.ProfileEditBindingImpl.SurnameWatcher viewModelSurnameWatcher = null;
        app.databinding.ProfileEditBindingImpl.NameWatcher viewModelNameWatcher = null;

        // 0x7ff covers all eleven flags; a pass with no bits set skips both the reads and the
        // writes.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is the field's own bit plus 0x200 and 0x400. For example, 0x601 = 0x1 +
            // 0x200 + 0x400, so the city line is read on its own change, on a new view model or on
            // a full invalidate.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.cityLineField
                ObservableField<String> viewModelCityLine = (viewModel != null) ? viewModel.getCityLineField() : null;
                // Registers slot 0 on this field and drops any earlier registration in that slot,
                // so a replaced or null field stops feeding onFieldChange.
                updateRegistration(0, viewModelCityLine);
                viewModelCityLineField = (viewModelCityLine != null) ? (String) viewModelCityLine.get() : null;
            }
            // Watchers change only with the view model or a full invalidate, and only when the
            // view model is non-null. Otherwise the locals stay null, and null is what the
            // listener step passes on.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // reuse the listeners and point them at the current view model
                viewModelPhoneWatcher = mPhoneWatcher;
                if (viewModelPhoneWatcher == null) {
                    viewModelPhoneWatcher = new PhoneWatcher();
                    mPhoneWatcher = viewModelPhoneWatcher;
                }
                viewModelPhoneWatcher.value = viewModel;
                viewModelEmailWatcher = mEmailWatcher;
                if (viewModelEmailWatcher == null) {
                    viewModelEmailWatcher = new EmailWatcher();
                    mEmailWatcher = viewModelEmailWatcher;
                }
                viewModelEmailWatcher.value = viewModel;
                viewModelSurnameWatcher = mSurnameWatcher;
                if (viewModelSurnameWatcher == null) {
                    viewModelSurnameWatcher = new SurnameWatcher();
                    mSurnameWatcher = viewModelSurnameWatcher;
                }
                viewModelSurnameWatcher.value = viewModel;
                viewModelNameWatcher = mNameWatcher;
                if (viewModelNameWatcher == null) {
                    viewModelNameWatcher = new NameWatcher();
                    mNameWatcher = viewModelNameWatcher;
                }
                viewModelNameWatcher.value = viewModel;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.firstAddressField
                ObservableField<String> viewModelFirstAddress = (viewModel != null) ? viewModel.getFirstAddressField() : null;
                updateRegistration(1, viewModelFirstAddress);
                viewModelFirstAddressField = (viewModelFirstAddress != null) ? (String) viewModelFirstAddress.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.surnameField
                ObservableField<String> viewModelSurname = (viewModel != null) ? viewModel.getSurnameField() : null;
                updateRegistration(2, viewModelSurname);
                viewModelSurnameField = (viewModelSurname != null) ? (String) viewModelSurname.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.nameField
                ObservableField<String> viewModelName = (viewModel != null) ? viewModel.getNameField() : null;
                updateRegistration(3, viewModelName);
                viewModelNameField = (viewModelName != null) ? (String) viewModelName.get() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.addressLineField
                ObservableField<String> viewModelAddressLine = (viewModel != null) ? viewModel.getAddressLineField() : null;
                updateRegistration(4, viewModelAddressLine);
                viewModelAddressLineField = (viewModelAddressLine != null) ? (String) viewModelAddressLine.get() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.secondAddressField
                ObservableField<String> viewModelSecondAddress = (viewModel != null) ? viewModel.getSecondAddressField() : null;
                updateRegistration(5, viewModelSecondAddress);
                viewModelSecondAddressField = (viewModelSecondAddress != null) ? (String) viewModelSecondAddress.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.emailField
                ObservableField<String> viewModelEmail = (viewModel != null) ? viewModel.getEmailField() : null;
                updateRegistration(6, viewModelEmail);
                viewModelEmailField = (viewModelEmail != null) ? (String) viewModelEmail.get() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.birthDateField
                ObservableField<String> viewModelBirthDate = (viewModel != null) ? viewModel.getBirthDateField() : null;
                updateRegistration(7, viewModelBirthDate);
                viewModelBirthDateField = (viewModelBirthDate != null) ? (String) viewModelBirthDate.get() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.phoneField
                ObservableField<String> viewModelPhone = (viewModel != null) ? viewModel.getPhoneField() : null;
                updateRegistration(8, viewModelPhone);
                viewModelPhoneField = (viewModelPhone != null) ? (String) viewModelPhone.get() : null;
            }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // just read. A change to the email field sets 0x40, which matches only 0x640 and leaves
        // every other input alone.
        if ((dirtyFlags & 0x620L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.etBirthDate, viewModelSecondAddressField);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.etGender, viewModelFirstAddressField);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.lytCity, viewModelAddressLineField);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.lytDistrict, viewModelCityLineField);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.emailInput, viewModelEmailField);
        }
        // Listeners are set only on a view model change or a full invalidate: EmailWatcher on
        // emailInput, SurnameWatcher on etName, PhoneWatcher on etSurname and NameWatcher on
        // etTckn.
        if ((dirtyFlags & 0x600L) != 0) {
            app.util.ViewBindingAdaptersKt.setListener(this.emailInput, viewModelEmailWatcher);
            app.util.ViewBindingAdaptersKt.setListener(this.etName, viewModelSurnameWatcher);
            app.util.ViewBindingAdaptersKt.setListener(this.etSurname, viewModelPhoneWatcher);
            app.util.ViewBindingAdaptersKt.setListener(this.etTckn, viewModelNameWatcher);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.etName, viewModelSurnameField);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.etSurname, viewModelPhoneField);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.birthDateInput, viewModelBirthDateField);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            app.util.ViewBindingAdaptersKt.setText(this.etTckn, viewModelNameField);
        }
    }
    // Listener Stub Implementations
    public static class NameWatcher implements SearchTextWatcher {
        /**
         * The view model this watcher writes to. executeBindings sets it and every text change
         * reads it, so it must be non-null before the input's text changes.
         */
        public ProfileEditViewModel value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
                // Copies the whole current text, not just the changed span, into the customer
                // params through setTckn.
                ProfileEditViewModel viewModel = this.value;
                viewModel.getCustomerParams().setTckn(s.toString());
        }
    }
    /**
     * Attached to etName; writes the text through setFirstName.
     */
    public static class SurnameWatcher implements SearchTextWatcher {
        public ProfileEditViewModel value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
                ProfileEditViewModel viewModel = this.value;
                viewModel.getCustomerParams().setFirstName(s.toString());
        }
    }
    /**
     * Attached to emailInput; writes the text through setEmail.
     */
    public static class EmailWatcher implements SearchTextWatcher {
        public ProfileEditViewModel value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
                ProfileEditViewModel viewModel = this.value;
                viewModel.getCustomerParams().setEmail(s.toString());
        }
    }
    /**
     * Attached to etSurname; writes the text through setLastName.
     */
    public static class PhoneWatcher implements SearchTextWatcher {
        public ProfileEditViewModel value;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
                ProfileEditViewModel viewModel = this.value;
                viewModel.getCustomerParams().setLastName(s.toString());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityLineField
        flag 1 (0x2L): viewModel.firstAddressField
        flag 2 (0x4L): viewModel.surnameField
        flag 3 (0x8L): viewModel.nameField
        flag 4 (0x10L): viewModel.addressLineField
        flag 5 (0x20L): viewModel.secondAddressField
        flag 6 (0x40L): viewModel.emailField
        flag 7 (0x80L): viewModel.birthDateField
        flag 8 (0x100L): viewModel.phoneField
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
      */
}
