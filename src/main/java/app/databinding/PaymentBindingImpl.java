/*
 * Concrete binding for the payment form: it maps inflated views into PaymentBinding's fields,
 * observes six view-model values and writes them to the views. Each observed value owns one
 * dirtyFlags bit (0x1 expiry text, 0x2 total, 0x4 CVC validity, 0x8 card-number validity, 0x10
 * card-holder-name validity, 0x20 contract), 0x40 marks a new view model and 0x80 a full rebind.
 * setViewModel, invalidateAll and onFieldChange set bits; executeBindings takes and clears them
 * and updates only views whose mask matches. Watchers and check-box listeners carry input back
 * into the view model and refresh isCardHolderNameValid from isFormValid(), which enables the pay
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.payment.PaymentViewModel;
import app.util.ViewBindingAdaptersKt;
import app.ui.payment.PaymentCheckedListener;
import app.ui.search.SearchHandler;
import app.ui.search.SearchTextWatcher;

import com.solsalia.doost.R;
import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.edittext.SpinnerInputEditText;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class PaymentBindingImpl extends PaymentBinding implements PaymentCheckedListener.Listener {

    /**
     * Maps view ids to binding slots 11 to 22 for views reached by id; mapBindings puts each view
     * in its slot and the constructor casts the slot to its view type.
     */
    public static final SparseIntArray viewIdMap;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.wvThreeD, 11);
        viewIdMap.put(R.id.paymentPage, 12);
        viewIdMap.put(R.id.goopToolbar, 13);
        viewIdMap.put(R.id.guideline11, 14);
        viewIdMap.put(R.id.tvCardInformations, 15);
        viewIdMap.put(R.id.ivCardLogo, 16);
        viewIdMap.put(R.id.tvPaymentOptions, 17);
        viewIdMap.put(R.id.etPaymentOptions, 18);
        viewIdMap.put(R.id.constraintLayout3, 19);
        viewIdMap.put(R.id.etPreliminaryInformation, 20);
        viewIdMap.put(R.id.view2, 21);
        viewIdMap.put(R.id.tvTotal, 22);
    }

    /**
     * Built with this binding as listener and callback id 1, matching
     * _internalCallbackOnCheckedChanged; installed on saveAddressCheckBox together with
     * bCheckListener.
     */
    public final CompoundButton.OnCheckedChangeListener checkChangeListener;
    /**
     * The watchers are made lazily on the first pass that has a view model and then kept; each
     * later pass with bit 0x40 or 0x80 only repoints their viewModel, so the field listeners stay
     * the same objects.
     */
    public BoundTextWatcher cvvWatcher;
    public SequenceTextWatcher cardNumberWatcher;
    public ValidityTextWatcher expiryWatcher;
    /**
     * Starts as -1 (every bit set) only until the constructor's invalidateAll sets 0x80; after
     * construction every read and write of the field takes synchronized (this).
     */
    public long dirtyFlags = -1L;
    /**
     * Inverse listeners that copy a box's new state back: bCheckListener from saveAddressCheckBox
     * into isContractAccepted, cCheckListener from saveCardCheckBox into isCardNumberValid.
     */
    public InverseBindingListener bCheckListener;
    public InverseBindingListener cCheckListener;
    public TextChangeWatcher cardHolderWatcher;
    public AfterTextWatcher afterTextWatcher;

    public PaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: 0 to 10 hold the layout's bound views, 11 to 22 the views listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private PaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observables (ids 0 to 5) match the updateRegistration calls in
        // executeBindings. Arguments go by position into PaymentBinding's constructor; for
        // example, slot 0 enters as its topLayout parameter and ends up in the contentLayout
        // field.
        super(bindingComponent, root, 6, (CheckBox) bindings[8], (CheckBox) bindings[5], (ConstraintLayout) bindings[19], (DoostButton) bindings[9], (DoostEditText) bindings[1], (DoostEditText) bindings[2], (DoostEditText) bindings[4], (DoostEditText) bindings[3], (SpinnerInputEditText) bindings[18], (DoostTextView) bindings[20], (GoopToolbar) bindings[13], (Guideline) bindings[14], (ImageView) bindings[16], (TextInputLayout) bindings[6], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (DoostTextView) bindings[15], (DoostTextView) bindings[17], (DoostTextView) bindings[7], (DoostTextView) bindings[22], (DoostTextView) bindings[10], (View) bindings[21], (WebView) bindings[11]);
        this.bCheckListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int n = 0;
                // Runs after the user toggles the box; with no view model or a null
                // isContractAccepted, the new state is dropped.
                boolean bl = PaymentBindingImpl.this.saveAddressCheckBox.isChecked();
                PaymentViewModel paymentViewModel = PaymentBindingImpl.this.viewModel;
                int n2 = paymentViewModel != null ? 1 : 0;
                if (n2 != 0) {
                    ObservableBoolean observableBoolean = paymentViewModel.isContractAccepted();
                    n = observableBoolean != null ? 1 : 0;
                    if (n != 0) {
                        observableBoolean.set(bl);
                    }
                }
            }
        };
        this.cCheckListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                int n = 0;
                // Same pattern for the card box, writing into isCardNumberValid.
                boolean bl = PaymentBindingImpl.this.saveCardCheckBox.isChecked();
                PaymentViewModel paymentViewModel = PaymentBindingImpl.this.viewModel;
                int n2 = paymentViewModel != null ? 1 : 0;
                if (n2 != 0) {
                    ObservableBoolean observableBoolean = paymentViewModel.isCardNumberValid();
                    n = observableBoolean != null ? 1 : 0;
                    if (n != 0) {
                        observableBoolean.set(bl);
                    }
                }
            }
        };
        // Clears the tags mapBindings used to locate these views.
        this.saveAddressCheckBox.setTag(null);
        this.saveCardCheckBox.setTag(null);
        this.payButton.setTag(null);
        this.cardHolderInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cvvInput.setTag(null);
        this.expiryInput.setTag(null);
        this.inputLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        // Stores the binding on the root view; the tag id comes from the seltanor R class.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        this.checkChangeListener = new PaymentCheckedListener(this, 1);
        // Schedules the first pass as a full rebind, which attaches the listeners and loads every
        // value.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        // Stored before the lock; the flag set next makes the following pass read it.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 sits in every value mask (0xC0 through 0xE0), so the next pass reloads each
            // value from the new model and repoints the watchers; listeners are not reattached,
            // since that needs 0x80.
            this.dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * The contract check box (callback id 1): stores the new state and refreshes form validity,
     * which enables or disables the pay button.
     */
    @Override
    public void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        PaymentViewModel paymentViewModel = this.viewModel;
        if (paymentViewModel != null && paymentViewModel.isContractAccepted() != null) {
            paymentViewModel.isContractAccepted().set(callbackArg_1);
            // Validity travels through isCardHolderNameValid: setting it fires slot 4, which sets
            // bit 0x10, and the next pass calls payButton.setEnabled with the result.
            paymentViewModel.isCardHolderNameValid().set(paymentViewModel.isFormValid());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long n6;
        synchronized (this) {
            // Take and clear the flags under the lock; a change that arrives after this ORs its
            // bit back in for the next pass instead of being lost.
            n6 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock and may be null; then every value below falls back to null or
        // false and no watchers are built.
        PaymentViewModel paymentViewModel = this.viewModel;
        String string;
        String string2;
        TextChangeWatcher textChangeWatcher;
        BoundTextWatcher boundTextWatcher;
        AfterTextWatcher afterTextWatcher;
        SequenceTextWatcher sequenceTextWatcher;
        ValidityTextWatcher validityTextWatcher;
        int n4;
        int n3;
        boolean bl;
        boolean bl3;
        boolean bl5;
        // 0xFF spans all value bits plus 0x40 and 0x80; when none is set, the else branch gives
        // every local its empty value.
        if ((n6 & 0xFF) != 0) {
            // Each value mask is its own bit | 0x40 | 0x80, here 0xC1 for the expiry text.
            if ((n6 & 0xC1) != 0) {
                ObservableField<String> observableString;
                if (paymentViewModel != null) {
                    observableString = paymentViewModel.getExpiredMonthAndYear();
                } else {
                    observableString = null;
                }
                // Registering under id 0 routes later changes of this field to onFieldChange case
                // 0, which sets bit 0x1 for the next pass.
                updateRegistration(0, observableString);
                if (observableString != null) {
                    string = observableString.get();
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            if ((n6 & 0xc2) != 0) {
                LiveData<Double> liveData;
                if (paymentViewModel != null) {
                    liveData = paymentViewModel.getTotalAmountResult();
                } else {
                    liveData = null;
                }
                // The LiveData is registered under id 1, the slot handled by case 1.
                updateLiveDataRegistration(1, liveData);
                // Two decimals in the default locale plus the literal "TL"; for example, 12.5
                // becomes "12.50 TL", and the formatter prints a null value as "null".
                string2 = String.format("%.2f %s", liveData != null ? liveData.getValue() : null, "TL");
            } else {
                string2 = null;
            }
            // Watchers need a view model; without one they stay null here and below.
            if ((n6 & 0xc0) != 0 && paymentViewModel != null) {
                textChangeWatcher = this.cardHolderWatcher;
                if (textChangeWatcher == null) {
                    textChangeWatcher = new TextChangeWatcher();
                    this.cardHolderWatcher = textChangeWatcher;
                }
                textChangeWatcher.viewModel = paymentViewModel;
                boundTextWatcher = this.cvvWatcher;
                if (boundTextWatcher == null) {
                    boundTextWatcher = new BoundTextWatcher();
                    this.cvvWatcher = boundTextWatcher;
                }
                boundTextWatcher.viewModel = paymentViewModel;
                afterTextWatcher = this.afterTextWatcher;
                if (afterTextWatcher == null) {
                    afterTextWatcher = new AfterTextWatcher();
                    this.afterTextWatcher = afterTextWatcher;
                }
                afterTextWatcher.viewModel = paymentViewModel;
                sequenceTextWatcher = this.cardNumberWatcher;
                if (sequenceTextWatcher == null) {
                    sequenceTextWatcher = new SequenceTextWatcher();
                    this.cardNumberWatcher = sequenceTextWatcher;
                }
                sequenceTextWatcher.viewModel = paymentViewModel;
                validityTextWatcher = this.expiryWatcher;
                if (validityTextWatcher == null) {
                    validityTextWatcher = new ValidityTextWatcher();
                    this.expiryWatcher = validityTextWatcher;
                }
                validityTextWatcher.viewModel = paymentViewModel;
            } else {
                textChangeWatcher = null;
                boundTextWatcher = null;
                afterTextWatcher = null;
                sequenceTextWatcher = null;
                validityTextWatcher = null;
            }

            // 8 and 0 are View.GONE and View.VISIBLE; n4 drives inputLayout and n3 drives
            // amountText.
            n3 = 8;
            long l = n6 & 0xc4;
            if (l != 0) {
                ObservableBoolean observableBoolean;
                if (paymentViewModel != null) {
                    observableBoolean = paymentViewModel.isCvcValid();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                boolean bl4;
                if (observableBoolean != null) {
                    bl4 = observableBoolean.get();
                } else {
                    bl4 = false;
                }
                if (l != 0) {
                    if (bl4) {
                        n6 = n6 | 0x200L | 0x800L;
                    } else {
                        n6 = n6 | 0x100L | 0x400L;
                    }
                }
                // CVC valid: n4 = 0 shows inputLayout and n3 stays 8, hiding amountText. CVC
                // invalid: n4 = 8 and n3 = 0, the reverse. Exactly one of the two is visible after
                // the pass.
                n4 = bl4 ? 0 : 8;
                if (!bl4) {
                    n3 = 0;
                }
            } else {
                // Outside mask 0xC4 these zeros are never applied to the views.
                n4 = 0;
                n3 = 0;
            }
            if ((n6 & 0xc8) != 0) {
                ObservableBoolean observableBoolean2;
                if (paymentViewModel != null) {
                    observableBoolean2 = paymentViewModel.isCardNumberValid();
                } else {
                    observableBoolean2 = null;
                }
                // Card-number validity lives in slot 3, bit 0x8, mask 0xC8.
                updateRegistration(3, observableBoolean2);
                if (observableBoolean2 != null) {
                    bl = observableBoolean2.get();
                } else {
                    bl = false;
                }
            } else {
                bl = false;
            }
            if ((n6 & 0xd0) != 0) {
                ObservableBoolean observableBoolean3;
                if (paymentViewModel != null) {
                    // Every watcher and the contract callback overwrite isCardHolderNameValid with
                    // isFormValid(), so this value is the pay button's enabled state (slot 4, mask
                    // 0xD0).
                    observableBoolean3 = paymentViewModel.isCardHolderNameValid();
                } else {
                    observableBoolean3 = null;
                }
                updateRegistration(4, observableBoolean3);
                if (observableBoolean3 != null) {
                    bl5 = observableBoolean3.get();
                } else {
                    bl5 = false;
                }
            } else {
                bl5 = false;
            }
            if ((n6 & 0xe0) != 0) {
                ObservableBoolean observableBoolean4;
                if (paymentViewModel != null) {
                    observableBoolean4 = paymentViewModel.isContractAccepted();
                } else {
                    observableBoolean4 = null;
                }
                // Contract acceptance: slot 5, bit 0x20, mask 0xE0.
                updateRegistration(5, observableBoolean4);
                if (observableBoolean4 != null) {
                    bl3 = observableBoolean4.get();
                } else {
                    bl3 = false;
                }
            } else {
                bl3 = false;
            }
        } else {
            sequenceTextWatcher = null;
            bl5 = false;
            n3 = 0;
            string = null;
            bl = false;
            string2 = null;
            textChangeWatcher = null;
            boundTextWatcher = null;
            afterTextWatcher = null;
            bl3 = false;
            validityTextWatcher = null;
            n4 = 0;
        }

        if ((n6 & 0xe0) != 0) {
            // CompoundButtonBindingAdapter.setChecked only touches the box when its state differs,
            // so this write does not bounce back through bCheckListener into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveAddressCheckBox, bl3);
        }
        if ((n6 & 0x80) != 0) {
            // Listeners are attached only on a full rebind (0x80), not on setViewModel; they read
            // this.viewModel at event time, so they still follow a later model. The contract box
            // gets both the callback and the inverse listener, the card box only the inverse one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveAddressCheckBox, this.checkChangeListener, this.bCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveCardCheckBox, null, this.cCheckListener);
        }
        if ((n6 & 0xc8) != 0) {
            // The card box mirrors isCardNumberValid.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveCardCheckBox, bl);
        }
        if ((n6 & 0xd0) != 0) {
            this.payButton.setEnabled(bl5);
        }
        if ((n6 & 0xc0) != 0) {
            // Attaches each watcher to its field: holder name, card number, CVC and expiry.
            ViewBindingAdaptersKt.setListener(this.cardHolderInput, textChangeWatcher);
            DoostEditText text = this.cardNumberInput;
            Intrinsics.checkNotNullParameter(text, "view");
            Intrinsics.checkNotNullParameter(afterTextWatcher, "afterTextChanged");
            // The card number field also gets afterTextWatcher as the search handler of its own
            // view model.
            text.getViewModel().setSearchHandler(afterTextWatcher);
            ViewBindingAdaptersKt.setListener(this.cardNumberInput, sequenceTextWatcher);
            ViewBindingAdaptersKt.setListener(this.cvvInput, boundTextWatcher);
            ViewBindingAdaptersKt.setListener(this.expiryInput, validityTextWatcher);
        }
        if ((n6 & 0xc1) != 0) {
            // Shows the view model's expiry text in expiryInput.
            ViewBindingAdaptersKt.setText(this.expiryInput, string);
        }
        if ((n6 & 0xc4) != 0) {
            // Applies the visibility pair worked out for CVC validity.
            this.inputLayout.setVisibility(n4);
            this.amountText.setVisibility(n3);
        }
        if ((n6 & 0xc2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, string2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x80 alone is enough because every mask in
            // executeBindings contains it.
            this.dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateRegistration (0 expiry up to 5 contract) and n2 is the
        // property id; only 0, reported when the whole value changes, marks a bit. Returning true
        // makes the framework schedule a rebind.
        switch (n) {
            case 5: {
                return this.onChangeContractAcceptedIsContractAccepted((ObservableBoolean) o, n2);
            }
            case 4: {
                return this.onChangeContractAcceptedIsCardHolderNameValid((ObservableBoolean) o, n2);
            }
            case 3: {
                return this.onChangeContractAcceptedIsCardNumberValid((ObservableBoolean) o, n2);
            }
            case 2: {
                return this.onChangeContractAcceptedIsCvcValid((ObservableBoolean) o, n2);
            }
            case 1: {
                return this.onChangeContractAcceptedTotalAmountResult((androidx.lifecycle.MutableLiveData) o, n2);
            }
            case 0: {
                return this.onChangeContractAcceptedExpiredMonthAndYear((ObservableField) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each handler ORs its slot's bit, 1 << slot, under the lock; for example, isCvcValid in slot
     * 2 sets 0x4, which mask 0xC4 picks up on the next pass.
     */
    private boolean onChangeContractAcceptedExpiredMonthAndYear(
            final ObservableField observableString,
            final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContractAcceptedTotalAmountResult(
            final androidx.lifecycle.MutableLiveData liveData,
            final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContractAcceptedIsCvcValid(final ObservableBoolean observableBoolean,
                                                       final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContractAcceptedIsCardNumberValid(
            final ObservableBoolean observableBoolean,
            final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContractAcceptedIsCardHolderNameValid(
            final ObservableBoolean observableBoolean,
            final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeContractAcceptedIsContractAccepted(
            final ObservableBoolean observableBoolean,
            final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }


    // Listener Stub Implementations
    public static class ValidityTextWatcher implements SearchTextWatcher {
        /**
         * Expiry watcher: keeps no text, only recomputes isCardHolderNameValid from isFormValid()
         * on each change.
         */
        public PaymentViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            PaymentViewModel paymentViewModel = this.viewModel;
            // Needs the view model assigned in executeBindings; a null here throws
            // NullPointerException, as does a null s below.
            Objects.requireNonNull(paymentViewModel);
            Intrinsics.checkNotNullParameter(charSequence, "s");
            ObservableBoolean observableBoolean = paymentViewModel.isCardHolderNameValid();
            if (observableBoolean != null) {
                observableBoolean.set(paymentViewModel.isFormValid());
            }
        }
    }

    public static class SequenceTextWatcher implements SearchTextWatcher {
        /**
         * Card number watcher: stores the text through setCardNumber, then recomputes validity.
         */
        public PaymentViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            PaymentViewModel paymentViewModel = this.viewModel;
            Objects.requireNonNull(paymentViewModel);
            Intrinsics.checkNotNullParameter(charSequence, "s");
            // Stored first, so the validity check that follows runs once the view model holds the
            // new text.
            paymentViewModel.setCardNumber(charSequence.toString());
            ObservableBoolean observableBoolean = paymentViewModel.isCardHolderNameValid();
            if (observableBoolean != null) {
                observableBoolean.set(paymentViewModel.isFormValid());
            }
        }
    }

    public static class BoundTextWatcher implements SearchTextWatcher {
        /**
         * CVC watcher: stores the text through setCvc, then recomputes validity.
         */
        public PaymentViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            PaymentViewModel paymentViewModel = this.viewModel;
            Objects.requireNonNull(paymentViewModel);
            Intrinsics.checkNotNullParameter(charSequence, "s");
            paymentViewModel.setCvc(charSequence.toString());
            ObservableBoolean observableBoolean = paymentViewModel.isCardHolderNameValid();
            if (observableBoolean != null) {
                observableBoolean.set(paymentViewModel.isFormValid());
            }
        }
    }

    public static class TextChangeWatcher implements SearchTextWatcher {

        /**
         * Card holder watcher: stores the text through setCardHolderName, then recomputes
         * validity.
         */
        public PaymentViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            PaymentViewModel paymentViewModel = this.viewModel;
            Objects.requireNonNull(paymentViewModel);
            Intrinsics.checkNotNullParameter(charSequence, "s");
            paymentViewModel.setCardHolderName(charSequence.toString());
            ObservableBoolean observableBoolean = paymentViewModel.isCardHolderNameValid();
            if (observableBoolean != null) {
                observableBoolean.set(paymentViewModel.isFormValid());
            }
        }
    }

    public static class AfterTextWatcher implements SearchHandler {

        /**
         * Installed in executeBindings as the card number field's search handler; carries the
         * current PaymentViewModel.
         */
        public PaymentViewModel viewModel;


    }


}
