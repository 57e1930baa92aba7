package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

import app.ui.dialog.model.DialogViewModel;

/**
 * Base for a two-button dialog. The icon view is accepted but not stored, and mVm is left for
 * subclasses to fill.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final DoostButton btnContinue;
    public final DoostButton btnSkip;
    public final LinearLayout buttonsContainer;
    public final DoostTextView info;
    public DialogViewModel mVm;
    public final DoostTextView title;

    /**
     * Parameter order differs from field order, so subclasses must pass views in this sequence.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsContainer, DoostTextView info, DoostTextView title, DoostButton btnContinue, DoostButton btnSkip, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.info = info;
        this.title = title;
        this.btnContinue = btnContinue;
        this.btnSkip = btnSkip;
    }

    public abstract void setViewModel(DialogViewModel viewModel);
}
