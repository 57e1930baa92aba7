/*
 * Base type for the splash screen binding. It exposes the root layout, the action image and the
 * action text, and declares no variables, so nothing needs to be set after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class SplashBinding extends ViewDataBinding {
  public final ImageView imgAction;

  public final DoostTextView tvAction;

  public final ConstraintLayout rootLayout;

  /**
   * Arguments come in parameter order, with rootLayout first and tvAction last; callers must match
   * this order.
   */
  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Guideline gdlHorizontal, ImageView imgAction, ImageView imgLogo,
      DoostTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.tvAction = tvAction;
    this.rootLayout = rootLayout;
  }
}
