package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.campaigns.ui.CampaignDetailViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Declares the layout, recycler view and shimmer container of a campaign list screen, and leaves
 * setViewModel for a CampaignDetailViewModel to a subclass. This class holds no field for the view
 * model itself.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final DoostRecyclerView rvCampaigns;

  public final ShimmerFrameLayout shimmerViewContainer;

  public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoopToolbar toolbar, ConstraintLayout contentLayout, DoostRecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    // The recyclerView argument is stored as rvCampaigns, and shimmerLayout is stored as
    // shimmerViewContainer.
    this.rvCampaigns = recyclerView;
    this.shimmerViewContainer = shimmerLayout;
  }

  public abstract void setViewModel(CampaignDetailViewModel viewModel);
}
