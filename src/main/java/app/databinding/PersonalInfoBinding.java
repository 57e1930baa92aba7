/*
 * Binds a sign-up form to a SignUpViewModel. setViewModel and changes in the model's isEnabled and
 * isLoading observables each set a dirty bit and request a rebind. executeBindings reads both
 * observables into slots 0 and 1, enables the submit button, sets the terms checkbox and attaches
 * three text watchers. The checkbox writes back to isLoading through termsCheckListener. Each
 * watcher stores its text in the model and recomputes isEnabled, which reaches the submit button
 * on the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.ui.search.SearchTextWatcher;
import app.ui.signup.click.SignUpViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class PersonalInfoBinding extends AbstractCheckoutBinding     {

    /**
     * Id-mapped views take indexes 6 to 9; indexes 0 to 5 are the six tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imgPersonalInfo, 7);
        sViewsWithIds.put(R.id.textView4 , 8);
        sViewsWithIds.put(R.id.tvTermsApproval , 9);
    }

    // listeners
    public EmailWatcher emailWatcher;

    public NameWatcher nameWatcher;

    public PhoneWatcher phoneWatcher;

    /**
     * Inverse side of the checkbox binding: copies the checked state into viewModel.isLoading()
     * and does nothing when the model or that observable is null. The set notifies slot 1, which
     * sets bit 2 and rebinds the checkbox.
     */
    public InverseBindingListener termsCheckListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean checked = termsCheckBox.isChecked();

            SignUpViewModel viewModel = PersonalInfoBinding.this.viewModel;
            if ((viewModel != null)) {
                ObservableBoolean isLoading = viewModel.isLoading();
                if ((isLoading != null)) {
                    isLoading.set(checked);
                }
            }
        }

    };

    /**
     * Bit 1 means isEnabled changed, bit 2 isLoading changed, bit 4 view model replaced and bit 8
     * full invalidate.
     */
    public long dirtyFlags = -1;

    public PersonalInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries, for indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PersonalInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // Two observable slots: slot 0 for isEnabled and slot 1 for isLoading.
        super(bindingComponent, root, 2,
                (DoostButton) views[5],
                (CheckBox) views[4],
                (DoostEditText) views[3],
                (DoostEditText) views[1],
                (DoostEditText) views[2],
                (ImageView) views[7],
                (ConstraintLayout) views[0],
                (DoostTextView) views[8],
                (GoopToolbar) views[6],
                (DoostTextView) views[9]);

        submitButton.setTag(null);

        termsCheckBox.setTag(null);

        etEmail.setTag(null);

        etFirstName.setTag(null);

        etLastName.setTag(null);

        rootSignUp.setTag(null);

        root.setTag(com.seltanor.android.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside every mask in executeBindings and is the only bit that attaches
            // termsCheckListener, so the listener is set on full rebinds only.
            dirtyFlags = 8;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEnabled((ObservableBoolean) object, fieldId);

            case 1:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEnabled(@Nullable final ObservableBoolean viewModelIsEnabled, int fieldId) {
        // fieldId 0 means the whole observable value changed, as set() reports; returning true
        // triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(@Nullable final ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable final SignUpViewModel viewModel) {
        // The field is assigned before the flag, so executeBindings, which reads this.viewModel
        // after taking the flags, sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        // Tells observers of this binding that a property changed, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean viewModelIsEnabled = false;
        boolean viewModelIsLoading = false;

        NameWatcher nameWatcher = null;
        PhoneWatcher phoneWatcher = null;
        EmailWatcher emailWatcher = null;

        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SignUpViewModel viewModel = this.viewModel;

        // The masks are 13 = 8+4+1, which reads isEnabled; 12 = 8+4, which attaches the watchers;
        // and 14 = 8+4+2, which reads isLoading. Example: isLoading.set(true) gives flags 2, and
        // only 2 & 14 is nonzero, so only the checkbox is updated.
        if (((dirtyFlags & 15) != 0)) {

            if (((dirtyFlags & 13) != 0)) {

                ObservableBoolean isEnabled = viewModel != null ? viewModel.isEnabled() : null;
                // Re-registering moves slot 0's listener to the current model's observable; with a
                // null model the slot is emptied and the button is disabled.
                updateRegistration(0, isEnabled);
                viewModelIsEnabled = isEnabled != null ? isEnabled.get() : false;
            }
            if (((dirtyFlags & 12) != 0)) {

                // Without a model the three watcher locals stay null, and null is passed to
                // setListener.
                if ((viewModel != null)) {


                    emailWatcher = this.emailWatcher;
                    if(emailWatcher == null){
                        emailWatcher = new EmailWatcher();
                        this.emailWatcher = emailWatcher;
                    }
                    emailWatcher.value = viewModel;


                    nameWatcher = this.nameWatcher;
                    if(nameWatcher == null){
                        nameWatcher = new NameWatcher();
                        this.nameWatcher = nameWatcher;
                    }
                    nameWatcher.value = viewModel;

                    phoneWatcher = this.phoneWatcher;
                    if(phoneWatcher == null){
                        phoneWatcher = new PhoneWatcher();
                        this.phoneWatcher = phoneWatcher;
                    }
                    phoneWatcher.value = viewModel;
                }
            }
            if (((dirtyFlags & 14) != 0)) {

                ObservableBoolean isLoading = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(1, isLoading);
                viewModelIsLoading = isLoading != null ? isLoading.get() : false;
            }
        }
        if ((dirtyFlags & 13) != 0) {
            this.submitButton.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 14) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the checkbox when its state
            // differs, which stops the write-back listener from looping.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelIsLoading);
        }
        if ((dirtyFlags & 8) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckListener);
        }
        if ((dirtyFlags & 12) != 0) {
            // Each edit text gets one watcher; the watcher decides which model field its text is
            // stored in.
            app.util.ViewBindingAdaptersKt.setListener(this.etEmail,  emailWatcher);
            app.util.ViewBindingAdaptersKt.setListener(this.etFirstName,  nameWatcher);
            app.util.ViewBindingAdaptersKt.setListener(this.etLastName,  phoneWatcher);
        }
    }

    /**
     * Stores its text through setVerificationCode, then sets isEnabled true only if this text, the
     * model's full name and its phone number are all non-empty. value must be assigned before any
     * text change, because it is read without a null check.
     */
    public static class EmailWatcher implements SearchTextWatcher {
        public SignUpViewModel value;

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            SignUpViewModel viewModel = value;
            viewModel.setVerificationCode(sequence.toString());
            ObservableBoolean isEnabled = viewModel.isEnabled();
            if (isEnabled != null) {
                // enabled only when all three fields are filled in
                boolean enabled = false;
                // Example: text "a", name "N" and phone "" give enabled = false.
                if (sequence.length() > 0) {
                    String name = viewModel.getFullName();
                    if (name != null && name.length() != 0) {
                        String phone = viewModel.getPhoneNumber();
                        if (phone != null && phone.length() != 0) {
                            enabled = true;
                        }
                    }
                }
                isEnabled.set(enabled);
            }
        }

    }

    /**
     * Stores its text as the full name and recomputes isEnabled from it plus the stored phone
     * number and verification code.
     */
    public static class NameWatcher implements SearchTextWatcher {
        public SignUpViewModel value;

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            SignUpViewModel viewModel = value;
            viewModel.setFullName(sequence.toString());
            ObservableBoolean isEnabled = viewModel.isEnabled();
            if (isEnabled != null) {
                // enabled only when all three fields are filled in
                boolean enabled = false;
                // Checks the current text directly, because viewModel.fullName was just overwritten
                // above.
                if (sequence.length() > 0) {
                    String phone = viewModel.getPhoneNumber();
                    if (phone != null && phone.length() != 0) {
                        String email = viewModel.getVerificationCode();
                        if (email != null && email.length() != 0) {
                            enabled = true;
                        }
                    }
                }
                isEnabled.set(enabled);
            }
        }

    }

    /**
     * Stores its text as the phone number and recomputes isEnabled from it plus the stored full
     * name and verification code.
     */
    public static class PhoneWatcher implements SearchTextWatcher {
        public SignUpViewModel value;

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            SignUpViewModel viewModel = value;
            viewModel.setPhoneNumber(sequence.toString());
            ObservableBoolean isEnabled = viewModel.isEnabled();
            if (isEnabled != null) {
                // enabled only when all three fields are filled in
                boolean enabled = false;
                if (sequence.length() > 0) {
                    String name = viewModel.getFullName();
                    if (name != null && name.length() != 0) {
                        String email = viewModel.getVerificationCode();
                        if (email != null && email.length() != 0) {
                            enabled = true;
                        }
                    }
                }
                isEnabled.set(enabled);
            }
        }

    }

}
