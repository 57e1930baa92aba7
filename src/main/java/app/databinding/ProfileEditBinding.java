/*
 * Base type for the profile edit screen binding. It holds the toolbar, the photo views, nine edit
 * fields, the call-us and remove-account texts and the root layout, plus the ProfileEditViewModel
 * supplied through the abstract setViewModel.
 */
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

public abstract class ProfileEditBinding extends ViewDataBinding {
  /**
   * setViewModel in ProfileEditBindingImpl assigns this field and sets a bit that makes the next
   * pass refresh every field.
   */
  public ProfileEditViewModel mViewModel;

  public final ConstraintLayout addPhotoLayout;

  public final DoostEditText etBirthDate;

  public final DoostEditText etGender;

  public final ImageView addPhotoImage;

  public final CircleImageView imgProfile;

  public final DoostEditText lytCity;

  public final DoostEditText lytDistrict;

  public final DoostEditText emailInput;

  public final DoostEditText etName;

  public final DoostEditText etSurname;

  public final DoostEditText birthDateInput;

  public final DoostEditText etTckn;

  public final DoostTextView removeAccountText;

  public final ConstraintLayout rootProfile;

  public final GoopToolbar toolbar;

  public final DoostTextView tvCallUs;

  /**
   * Parameter names and field names differ, and each argument is stored by position.
   * secondAddressInput goes to etBirthDate, firstAddressInput to etGender, addressLineInput to
   * lytCity, cityLineInput to lytDistrict, surnameInput to etName, phoneInput to etSurname and
   * nameInput to etTckn. Callers must pass views in parameter order, whatever the field names
   * suggest.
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
    this.etBirthDate = secondAddressInput;
    this.etGender = firstAddressInput;
    this.addPhotoImage = addPhotoImage;
    this.imgProfile = profileImage;
    this.lytCity = addressLineInput;
    this.lytDistrict = cityLineInput;
    this.emailInput = emailInput;
    this.etName = surnameInput;
    this.etSurname = phoneInput;
    this.birthDateInput = birthDateInput;
    this.etTckn = nameInput;
    this.removeAccountText = removeAccountText;
    this.rootProfile = rootLayout;
    this.toolbar = toolbar;
    this.tvCallUs = callUsText;
  }

  public abstract void setViewModel(ProfileEditViewModel viewModel);
}
