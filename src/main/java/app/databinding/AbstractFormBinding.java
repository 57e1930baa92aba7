/*
 * Declares the views of a vehicle form and a bindable AddVehicleViewModel for a concrete subclass
 * to fill. The constructor hands the binding bookkeeping to the base class and then keeps the save
 * button, logo, four edit texts, form layout and title. Binding the model is left to the subclass
 * through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.addvehicle.form.AddVehicleViewModel;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class AbstractFormBinding extends ViewDataBinding {
  @NonNull
  public final DoostButton saveButton;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final DoostEditText lytBrand;
  @NonNull
  public final DoostEditText lytModel;
  @NonNull
  public final DoostEditText lytPlateNumber;
  @NonNull
  public final DoostEditText lytYear;
  @NonNull
  public final ConstraintLayout formLayout;
  @NonNull
  public final DoostTextView titleText;
  @Bindable
  public AddVehicleViewModel mViewModel;

  /**
   * Assignment is positional: emailInput, passwordInput, phoneInput and nameInput land in
   * lytBrand, lytModel, lytPlateNumber and lytYear respectively. Any change to the argument order
   * changes which view each field refers to.
   */
  public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton saveButton, ImageView logoImage, DoostEditText emailInput,
      DoostEditText passwordInput, DoostEditText phoneInput, DoostEditText nameInput,
      ConstraintLayout formLayout, GoopToolbar toolbar, DoostTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.logoImage = logoImage;
    this.lytBrand = emailInput;
    this.lytModel = passwordInput;
    this.lytPlateNumber = phoneInput;
    this.lytYear = nameInput;
    this.formLayout = formLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);
}
