/*
 * Abstract data-binding holder for a phone-number entry screen. It keeps the send button, phone
 * field, logo image and root layout, and declares setState so a concrete binding can attach a
 * SendSmsViewModel and rebind the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.sms.viewmodel.SendSmsViewModel;

public abstract class OtpLoginBinding extends ViewDataBinding {
    public final DoostButton submitButton;
    public final DoostEditText etPhoneNumber;
    public final ImageView logoImage;
    public final ConstraintLayout rootEntryPhoneNo;
    /**
     * Holds the view model currently bound, which may be null; the concrete setState writes it and
     * each binding pass reads it.
     */
    public SendSmsViewModel state;

    public OtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostButton btnSend, DoostEditText etMobilePhone, ImageView imgLogin, DoostTextView oneTimePass, ConstraintLayout container, GoopToolbar toolbar, DoostTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSend;
        this.etPhoneNumber = etMobilePhone;
        this.logoImage = imgLogin;
        this.rootEntryPhoneNo = container;
    }

    public abstract void setState(SendSmsViewModel state);
}
