/*
 * Holds the submit button, layouts, guideline, item list, shimmer container and toolbar of a
 * garage loading screen, and declares setLoadingState so that a subclass can take a
 * GarageViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.garage.vehicle.GarageViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
  public final DoostButton submitButton;

  public final ConstraintLayout contentLayout;

  /**
   * Set from the guideline2 argument, not from the parameter named guideline.
   */
  public final Guideline guideline;

  /**
   * Set from the menuLayout argument.
   */
  public final ConstraintLayout bottomLayout;

  /**
   * Set from the menuList argument.
   */
  public final DoostRecyclerView itemsList;

  public final ShimmerFrameLayout shimmerLayout;

  public final GoopToolbar toolbar;

  /**
   * Starts null; nothing in this class assigns it.
   */
  public GarageViewModel mLoadingState;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Of the three guidelines, the image
   * view and the layouts passed in, only guideline2 and menuLayout are kept alongside the other
   * named views.
   */
  public ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton submitButton, ConstraintLayout contentLayout, Guideline guideline,
      Guideline guideline1, Guideline guideline2, ImageView imageView,
      ConstraintLayout menuLayout, DoostRecyclerView menuList, ShimmerFrameLayout shimmerLayout,
      GoopToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.guideline = guideline2;
    this.bottomLayout = menuLayout;
    this.itemsList = menuList;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoadingState(GarageViewModel loadingState);
}
