/*
 * Holds typed references to the account-actions views and the FlaggedViewModel they bind to. A
 * subclass finds the views, passes them to the constructor by position and implements
 * setViewModel. The view fields are final, but viewModel can be replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.viewmodel.FlaggedViewModel;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class AccountActionsBaseBinding extends ViewDataBinding {
  public final DoostButton actionButton;

  public final ConstraintLayout deactivateAccountContainer;

  public final CheckBox deactivateCheckBox;

  public final ConstraintLayout eraseAccountContainer;

  public final CheckBox eraseCheckBox;

  public final ConstraintLayout rootLayout;

  /**
   * In AccountActionsBinding, setViewModel assigns this field and also sets a dirty bit; assigning
   * the field directly schedules no rebind.
   */
  public FlaggedViewModel viewModel;

  /**
   * Arguments are matched by position, not by name: the argument passed as container becomes
   * deactivateAccountContainer.
   */
  public AccountActionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton actionButton, ConstraintLayout container,
      DoostTextView deactivateAccountMessage, DoostTextView deactivateAccountTitle,
      CheckBox deactivateCheckBox, ConstraintLayout eraseAccountContainer,
      DoostTextView eraseAccountMessage, DoostTextView eraseAccountTitle, CheckBox eraseCheckBox,
      DoostTextView message, ConstraintLayout rootLayout, DoostTextView title,
      GoopToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deactivateAccountContainer = container;
    this.deactivateCheckBox = deactivateCheckBox;
    this.eraseAccountContainer = eraseAccountContainer;
    this.eraseCheckBox = eraseCheckBox;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(FlaggedViewModel viewModel);
}
