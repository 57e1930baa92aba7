/*
 * Abstract binding for the payment form layout. It keeps the card inputs, check boxes, pay button,
 * WebView and total texts as public final fields, and declares setViewModel for the
 * PaymentViewModel held in viewModel. PaymentBindingImpl passes its mapped views to the
 * constructor by position, so the parameter order must stay in step with that call. Several fields
 * are named unlike their parameters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.payment.PaymentViewModel;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.edittext.SpinnerInputEditText;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentBinding extends ViewDataBinding {
    /**
     * PaymentBindingImpl binds saveAddressCheckBox to isContractAccepted and saveCardCheckBox to
     * isCardNumberValid.
     */
    public final CheckBox saveAddressCheckBox;

    public final CheckBox saveCardCheckBox;

    /**
     * Its enabled state follows the view model's isCardHolderNameValid in PaymentBindingImpl.
     */
    public final DoostButton payButton;

    /**
     * The four inputs feed card holder, number, CVC and expiry through watchers set in
     * PaymentBindingImpl.
     */
    public final DoostEditText cardHolderInput;

    public final DoostEditText cardNumberInput;

    public final DoostEditText cvvInput;

    public final DoostEditText expiryInput;

    public final SpinnerInputEditText installmentSpinner;
    public final DoostTextView etPreliminaryInformation;

    /**
     * Assigned by PaymentBindingImpl.setViewModel and read by its listeners, watchers and
     * executeBindings; may be null until then.
     */
    public PaymentViewModel viewModel;


    public final ImageView ivCardLogo;

    public final TextInputLayout inputLayout;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout contentLayout;

    /**
     * amountText and inputLayout swap visibility on CVC validity in PaymentBindingImpl; totalText
     * shows the formatted total.
     */
    public final DoostTextView amountText;

    public final DoostTextView totalText;

    public final WebView wvThreeD;

    public PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CheckBox saveAddressCheckBox, CheckBox saveCardCheckBox,
                             ConstraintLayout constraintLayout3,
                             DoostButton payButton,
                             DoostEditText cardHolderInput, DoostEditText cardNumberInput,
                             DoostEditText cvvInput, DoostEditText expiryInput,
                             SpinnerInputEditText installmentSpinner,
                             DoostTextView tvCardInformations,
                             GoopToolbar goopToolbar,
                             Guideline guideline11,
                             ImageView ivCardLogo,
                             TextInputLayout inputLayout,
                             ConstraintLayout paymentPage,
                             ConstraintLayout topLayout,
                             DoostTextView tvPaymentOptions,
                             DoostTextView labelText,
                             DoostTextView amountText,
                             DoostTextView totalText, DoostTextView valueText,
                             View view2,
                             WebView threeDWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveAddressCheckBox = saveAddressCheckBox;
        this.saveCardCheckBox = saveCardCheckBox;
        this.payButton = payButton;
        this.cardHolderInput = cardHolderInput;
        this.cardNumberInput = cardNumberInput;
        this.cvvInput = cvvInput;
        this.expiryInput = expiryInput;
        this.installmentSpinner = installmentSpinner;
        // The field names differ from the parameter names: etPreliminaryInformation gets the
        // view passed as tvCardInformations.
        this.etPreliminaryInformation = tvCardInformations;
        this.ivCardLogo = ivCardLogo;
        this.inputLayout = inputLayout;
        // The names cross over here: topLayout holds the view passed as paymentPage, while
        // contentLayout holds the one passed as topLayout, which PaymentBindingImpl supplies from
        // slot 0.
        this.topLayout = paymentPage;
        this.contentLayout = topLayout;
        this.amountText = amountText;
        this.totalText = totalText;
        // wvThreeD gets the view passed as threeDWebView.
        this.wvThreeD = threeDWebView;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

}
