/*
 * Declares the views of a sign-up style form and a bindable SignUpViewModel, so that a concrete
 * subclass can fill them from its inflated layout. The constructor passes binding bookkeeping to
 * the base class and keeps a subset of the views it receives. setViewModel is abstract, so each
 * concrete binding decides how a new model is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.signup.click.SignUpViewModel;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class AbstractCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final DoostButton submitButton;
  @NonNull
  public final CheckBox termsCheckBox;
  @NonNull
  public final DoostEditText etEmail;
  @NonNull
  public final DoostEditText etFirstName;
  @NonNull
  public final DoostEditText etLastName;
  @NonNull
  public final ConstraintLayout rootSignUp;
  @NonNull
  public final DoostTextView subtitleText;
  @NonNull
  public final DoostTextView titleText;
  @Bindable
  public SignUpViewModel viewModel;

  /**
   * Stores arguments by position, not by name: cardNumberInput, expiryInput and cvvInput go into
   * etEmail, etFirstName and etLastName in that order, and inputLayout goes into rootSignUp. A
   * subclass must therefore pass its mapped views in exactly this order.
   */
  public AbstractCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton submitButton, CheckBox termsCheckBox, DoostEditText cardNumberInput,
      DoostEditText expiryInput, DoostEditText cvvInput, ImageView cardLogoImage,
      ConstraintLayout inputLayout, DoostTextView subtitleText, GoopToolbar toolbar,
      DoostTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.etEmail = cardNumberInput;
    this.etFirstName = expiryInput;
    this.etLastName = cvvInput;
    this.rootSignUp = inputLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Left abstract so the concrete binding owns how the model is stored and when a rebind is
   * requested; null is accepted.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
