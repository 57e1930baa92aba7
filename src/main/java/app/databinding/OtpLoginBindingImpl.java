/*
 * Binds a SendSmsViewModel to the phone-entry layout: the send button's enabled state follows the
 * model's canSend flag, and a text watcher on the phone field writes the number back into the
 * model. Changes arrive as bits in mDirtyFlags: setState sets 0x2, a canSend change sets 0x1 and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the object lock, then
 * updates only the views whose bits are set. The watcher changes canSend, which is registered as
 * local field 0, so typing leads through onFieldChange to the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.solsalia.doost.data.model.request.MobilePhone;

import app.ui.search.SearchTextWatcher;
import app.ui.util2.TextExtensionsKt;
import app.util.ViewBindingAdaptersKt;

public class OtpLoginBindingImpl extends OtpLoginBinding{

    /**
     * Maps view ids to slots 3–6 of the array mapBindings fills; slots 0–2 hold the root, phone
     * field and send button, the bound views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsalia.doost.R.id.toolbar, 3);
        sViewsWithIds.put(com.solsalia.doost.R.id.img_login, 4);
        sViewsWithIds.put(com.solsalia.doost.R.id.tv_title, 5);
        sViewsWithIds.put(com.solsalia.doost.R.id.one_time_pass, 6);
    }
    // listeners
    public app.databinding.OtpLoginBindingImpl.PhoneTextWatcher phoneWatcher;

    public OtpLoginBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OtpLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the canSend observable; the slot
        // numbers cast below must match the table above.
        super(bindingComponent, root, 1
            , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[2]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[3]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.rootEntryPhoneNo.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view later.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Replaces the all-ones field initializer with the invalidate-all bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes both the 0x7 and 0x6 masks, so
                // every view is rebound.
                mDirtyFlags = 0x4L;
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
    public void setState(app.sms.viewmodel.SendSmsViewModel State) {
        // Any call, even with the same model or null, sets bit 0x2, which rebinds both the button
        // and the phone watcher; then it notifies property id 13 and schedules a rebind.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCanSend((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCanSend(androidx.databinding.ObservableBoolean StateCanSend, int fieldId) {
        // Only field id 0, the notification for the whole observable, sets bit 0x1; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateCanSendGet = false;
        app.databinding.OtpLoginBindingImpl.PhoneTextWatcher statePhoneWatcher = null;
        app.sms.viewmodel.SendSmsViewModel state = this.state;
        androidx.databinding.ObservableBoolean stateCanSend = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null state canSend stays null, so the button ends up disabled.
                if (state != null) {
                    // read state.canSend
                    stateCanSend = state.getCanSend();
                }
            // The watcher is set up only when the state is replaced or everything is invalidated;
            // e.g. dirty 0x1 gives 0x1 & 0x6 = 0 and skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                    if(state != null) {
                        // read state::phoneWatcher
                        statePhoneWatcher = phoneWatcher;
                        // One watcher instance is created lazily and reused across passes; only
                        // its value is pointed at the current state.
                        if (statePhoneWatcher == null) {
                            statePhoneWatcher = new app.databinding.OtpLoginBindingImpl.PhoneTextWatcher();
                            phoneWatcher = statePhoneWatcher;
                        }
                        statePhoneWatcher.value = state;
                    }
            }
            // Registers the current canSend as local field 0, replacing any previously watched
            // one, or unregisters it when null, so a replaced model stops triggering rebinds.
            updateRegistration(0, stateCanSend);


                if (stateCanSend != null) {
                    // read state.canSend.get()
                    stateCanSendGet = stateCanSend.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(stateCanSendGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null state the listener passed here is null.
            ViewBindingAdaptersKt.setListener(this.etPhoneNumber, statePhoneWatcher);
        }
    }
    // Listener Stub Implementations
    public static class PhoneTextWatcher implements SearchTextWatcher{
        /**
         * Holds the model the watcher writes into, set by executeBindings before the watcher is
         * attached.
         */
        public app.sms.viewmodel.SendSmsViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            app.sms.viewmodel.SendSmsViewModel viewModel = this.value;
            // Accepts a number only when its unformatted form has exactly 10 characters; 9 or 11
            // characters set canSend to false and leave the stored mobile phone as it was.
            if (s.length() > 0 && TextExtensionsKt.unformatPhoneNumber(s.toString()).length() == 10) {
                ObservableBoolean canSend = viewModel.getCanSend();
                if (canSend != null) {
                    canSend.set(true);
                }
                MobilePhone mobilePhone = viewModel.getMobilePhone();
                // Once accepted, the country code is set to "90", the extension is cleared and the
                // unformatted number is stored; canSend was set just before, which sets bit 0x1
                // and schedules the button update.
                mobilePhone.setCountryCode("90");
                mobilePhone.setExtensionNumber("");
                mobilePhone.setPhoneNumber(TextExtensionsKt.unformatPhoneNumber(s.toString()));
            } else {
                ObservableBoolean canSend = viewModel.getCanSend();
                if (canSend != null) {
                    canSend.set(false);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.canSend
        flag 1 (0x2L): state
    flag mapping end*/
}
