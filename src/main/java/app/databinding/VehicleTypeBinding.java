/*
 * Base type for a vehicle type chooser binding. It keeps the cancel button, the automobile and
 * motorcycle option layouts and the root layout so callers can reach them directly, and it
 * declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public abstract class VehicleTypeBinding extends ViewDataBinding {
  public final DoostButton cancelButton;

  public final ConstraintLayout automobileLayout;

  public final ConstraintLayout motorcycleLayout;

  public final ConstraintLayout rootLayout;

  /**
   * Views come in parameter order, which differs from field order: the cancel button is first and
   * the root layout sixth.
   */
  public VehicleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton cancelButton, ConstraintLayout automobileLayout,
      ConstraintLayout motorcycleLayout, ImageView imageView, ImageView ivMotorcycle,
      ConstraintLayout rootLayout, DoostTextView textView, DoostTextView tvAutomobile,
      DoostTextView tvMotorcycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.automobileLayout = automobileLayout;
    this.motorcycleLayout = motorcycleLayout;
    this.rootLayout = rootLayout;
  }
}
