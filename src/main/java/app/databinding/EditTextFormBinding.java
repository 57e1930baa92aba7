/*
 * Base binding for a form with a submit button, a phone input and a form layout. It stores these
 * three views in public final fields. A public ContactUsViewModel field and an abstract
 * setFormState setter are left for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.contactus.ContactUsViewModel;

public abstract class EditTextFormBinding extends ViewDataBinding {
    public final DoostButton submitButton;
    public final DoostEditText phoneInput;
    public final ConstraintLayout formLayout;

    /**
     * Public and not final; nothing in this class assigns it.
     */
    public ContactUsViewModel mFormState;

    /**
     * Only the button, input and layout are stored; the toolbar and title text passed in are not
     * kept.
     */
    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostButton submitButton, DoostEditText phoneInput, ConstraintLayout formLayout, GoopToolbar toolbar, DoostTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.formLayout = formLayout;
    }

    public abstract void setFormState(ContactUsViewModel formState);
}
