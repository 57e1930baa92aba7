/*
 * Declares the content layout, list view and shimmer placeholder of a requests screen, together
 * with a bindable RequestsViewModel. ListFragmentBinding maps these views and overrides
 * setViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.requests.RequestsViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AbstractListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final DoostRecyclerView recyclerView;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @Bindable
  public RequestsViewModel mViewModel;

  /**
   * The base constructor runs first so that slots for _localFieldCount observables exist before
   * the three kept view fields are assigned.
   */
  public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlHorizontal, Guideline gdlVertical, ImageView imgGarageEmpty,
      ConstraintLayout contentLayout, DoostRecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, GoopToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(@Nullable RequestsViewModel viewModel);
}
