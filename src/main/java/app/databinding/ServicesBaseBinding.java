/*
 * Holds the views of a services listing screen, an included ImageTextBinding for the
 * recommended-service info and the PartnerListViewModel they bind to. A subclass finds the views,
 * passes them by position and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dropoff.partner.PartnerListViewModel;
import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class ServicesBaseBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public PartnerListViewModel viewModel;

  public final ImageTextBinding recommendedServiceInfo;

  public final ConstraintLayout footerLayout;

  public final DoostRecyclerView servicesList;

  /**
   * recommendedServiceInfo arrives as the included layout's own binding object rather than as a
   * view, so the subclass has to link it as a contained binding.
   */
  public ServicesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, View divider, ImageTextBinding recommendedServiceInfo,
      ImageView ivSearch, ConstraintLayout footerLayout, DoostRecyclerView servicesList,
      GoopToolbar toolbar, DoostTextView tvRecommendedServices,
      DoostTextView tvRecommendedServicesMsg, DoostTextView tvSearchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recommendedServiceInfo = recommendedServiceInfo;
    this.footerLayout = footerLayout;
    this.servicesList = servicesList;
  }

  public abstract void setViewModel(PartnerListViewModel viewModel);
}
