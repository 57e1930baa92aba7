package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coupon.CouponDialogViewModel;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

/**
 * Declares the views of a coupon dialog layout, from its outer linear and frame layouts down to
 * its title and body text. setViewModel for a CouponDialogViewModel is left to a subclass. The
 * constructor gives the root to the data binding base class, then copies its view arguments into
 * final fields by position.
 */
public abstract class DetailBinding extends ViewDataBinding {

  public final LinearLayout mainLayout;

  public final FrameLayout frameLayout;

  public final ConstraintLayout contentLayout;

  public final DoostButton button;

  public final ImageView imageView;

  public final DoostTextView titleText;

  public final DoostTextView bodyText;

  public CouponDialogViewModel mViewModel;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, FrameLayout frameLayout, ConstraintLayout contentLayout,
      DoostTextView actionText, DoostTextView codeText, DoostButton button, ImageView imageView,
      ImageView imageView5, ImageView imageView6, DoostTextView titleText, DoostTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.button = button;
    // Of the three image arguments, only the one named imageView is kept in this field.
    this.imageView = imageView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public abstract void setViewModel(CouponDialogViewModel viewModel);
}
