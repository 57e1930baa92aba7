/*
 * Base binding for a code-entry screen that exposes seven views in public final fields. It also
 * has a public VerifyViewModel field and an abstract setEntryState setter. Subclasses must pass
 * the views in the constructor's exact order, because each field takes its view by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.edittext.GoopEntryEditText;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.di.provider.profile.VerifyViewModel;

public abstract class EntryFormBinding extends ViewDataBinding {
    public final DoostTextView btnResendCode;
    public final GoopEntryEditText etPinEntry;
    public final ImageView iconImage;
    public final ConstraintLayout rootPinEntry;
    public final DoostTextView tvReceived;
    public final DoostTextView tvTime;
    public final DoostTextView footerText;

    /**
     * Public and not final; nothing here assigns it.
     */
    public VerifyViewModel viewModel;

    public EntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostTextView titleText, GoopEntryEditText entryInput, ImageView iconImage, ConstraintLayout contentLayout, GoopToolbar toolbar, DoostTextView subtitleText, DoostTextView valueText, DoostTextView hintText, DoostTextView labelText, DoostTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field names differ from the parameter names: btnResendCode takes titleText,
        // rootPinEntry takes contentLayout, tvReceived takes valueText and tvTime takes hintText.
        // The toolbar, subtitleText and labelText are not stored.
        this.btnResendCode = titleText;
        this.etPinEntry = entryInput;
        this.iconImage = iconImage;
        this.rootPinEntry = contentLayout;
        this.tvReceived = valueText;
        this.tvTime = hintText;
        this.footerText = footerText;
    }

    public abstract void setEntryState(VerifyViewModel entryState);
}
