package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di.provider.order.ProfileEditViewModel;

/**
 * Abstract base for the profile edit layout; the subclass fills the view fields and keeps them in
 * sync with mViewModel.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewModel; it is null until that call, and the binding
   * then shows null text.
   */
  public ProfileEditViewModel mViewModel;

  public final ConstraintLayout addPhotoLayout;

  public final DoostEditText secondAddressInput;

  public final DoostEditText firstAddressInput;

  public final ImageView addPhotoImage;

  public final CircleImageView profileImage;

  public final DoostEditText addressLineInput;

  public final DoostEditText cityLineInput;

  public final DoostEditText emailInput;

  public final DoostEditText surnameInput;

  public final DoostEditText phoneInput;

  public final DoostEditText birthDateInput;

  public final DoostEditText nameInput;

  public final DoostTextView removeAccountText;

  public final ConstraintLayout rootLayout;

  public final GoopToolbar toolbar;

  public final DoostTextView callUsText;

  /**
   * Arguments arrive in the order the subclass passes them, which is not the field order; each one
   * is matched by name below, so reordering parameters silently swaps views.
   */
  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addPhotoLayout, DoostEditText secondAddressInput,
      DoostEditText firstAddressInput, ImageView addPhotoImage, CircleImageView profileImage,
      DoostEditText addressLineInput, DoostEditText cityLineInput, DoostEditText emailInput,
      DoostEditText surnameInput, DoostEditText phoneInput, DoostEditText birthDateInput,
      DoostEditText nameInput, DoostTextView removeAccountText, ConstraintLayout rootLayout,
      GoopToolbar toolbar, DoostTextView callUsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLayout = addPhotoLayout;
    this.secondAddressInput = secondAddressInput;
    this.firstAddressInput = firstAddressInput;
    this.addPhotoImage = addPhotoImage;
    this.profileImage = profileImage;
    this.addressLineInput = addressLineInput;
    this.cityLineInput = cityLineInput;
    this.emailInput = emailInput;
    this.surnameInput = surnameInput;
    this.phoneInput = phoneInput;
    this.birthDateInput = birthDateInput;
    this.nameInput = nameInput;
    this.removeAccountText = removeAccountText;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.callUsText = callUsText;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(ProfileEditViewModel viewModel);
}
