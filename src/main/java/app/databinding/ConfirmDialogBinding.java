/*
 * Declares the view references and view-model field of a confirm dialog layout, leaving
 * setViewModel abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

import app.ui.dialog.model.DialogViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final DoostButton confirmButton;
    public final DoostButton cancelButton;
    public final LinearLayout buttonsContainer;
    public final DoostTextView messageText;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public DialogViewModel mViewModel;
    public final DoostTextView titleText;

    /**
     * Parameter names differ from the fields: info becomes messageText, title becomes titleText,
     * btnContinue becomes confirmButton and btnSkip becomes cancelButton.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsContainer, DoostTextView info, DoostTextView title, DoostButton btnContinue, DoostButton btnSkip, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.messageText = info;
        this.titleText = title;
        this.confirmButton = btnContinue;
        this.cancelButton = btnSkip;
    }

    public abstract void setViewModel(DialogViewModel viewModel);
}
