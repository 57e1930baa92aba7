/*
 * Holds the views of a layout with a left and a right image, a ConstraintLayout container and two
 * DoostTextViews. A generated subclass finds the views and passes them to the constructor, which
 * stores them in final fields before any binding pass runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class BaseBannerBinding extends ViewDataBinding {
  @NonNull public final ImageView imgLeft;

  @NonNull public final ImageView imgRight;

  @NonNull public final ConstraintLayout rootGoopToolbar;

  @NonNull public final DoostTextView tvAction;

  @NonNull public final DoostTextView tvTitle;

  public BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlHorizontal, ImageView leftImage, ImageView rightImage,
      ConstraintLayout container, DoostTextView titleText, DoostTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = leftImage;
    this.imgRight = rightImage;
    this.rootGoopToolbar = container;
    // BaseBannerBindingImpl passes the tv_action view (slot 4) as titleText and the tv_title view
    // (slot 3) as actionText. These two assignments therefore leave each field holding the view
    // its name matches.
    this.tvAction = titleText;
    this.tvTitle = actionText;
  }
}
