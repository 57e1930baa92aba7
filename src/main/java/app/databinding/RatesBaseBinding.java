/*
 * Holds the container and rate list of a reviews layout, and declares setRateItem for a
 * ReviewsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.reviews.ui.ReviewsViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class RatesBaseBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final DoostRecyclerView rvRates;

  /**
   * The toolbar argument is not kept. container and ratesList become the container and rvRates
   * fields.
   */
  public RatesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoopToolbar rateToolbar, ConstraintLayout container, DoostRecyclerView ratesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvRates = ratesList;
  }

  public abstract void setRateItem(ReviewsViewModel rateItem);
}
