/*
 * Declares the view references and view-model field of the home screen layout. It holds a toolbar,
 * a scroll view and content layout, six service cards, a shimmer loading container, an included
 * subscription banner binding, and a campaign pager with its dots indicator. A concrete subclass
 * maps the views and calls this constructor, which copies arguments into the public final fields.
 * setViewModel is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solsalia.doost.ui.common.components.card.DoostServiceCard;
import com.solsalia.doost.ui.common.components.toolbar.DoostToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.home2.MainMenuViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    public final DoostToolbar toolbar;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;
    public final DoostServiceCard serviceCard1;
    public final DoostServiceCard serviceCard2;
    public final DoostServiceCard serviceCard3;
    public final DoostServiceCard serviceCard4;
    public final DoostServiceCard serviceCard5;
    public final DoostServiceCard serviceCard6;
    public final ShimmerFrameLayout shimmerViewContainer;
    /**
     * Typed as a binding for an included layout rather than as a plain view.
     */
    public final ShortBarBinding subscriptionBanner;
    public final ViewPager2 vpCampaigns;
    public final WormDotsIndicator dotsIndicator;

    /**
     * Starts null; the constructor does not set it.
     */
    public MainMenuViewModel viewModel;

    /**
     * Some field names differ from parameter names, so callers must match arguments by position,
     * not by name.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       DoostToolbar toolbar, FrameLayout emptyStateRoot, ScrollView scrollView,
                       LinearLayout contentLayout,
                       DoostServiceCard serviceCard1, DoostServiceCard serviceCard2,
                       DoostServiceCard serviceCard3, DoostServiceCard serviceCard4,
                       DoostServiceCard serviceCard5, DoostServiceCard serviceCard6,
                       View shimmerRoot, ShimmerFrameLayout shimmerLayout,
                       ShortBarBinding subscriptionBanner, ViewPager2 viewPager,
                       WormDotsIndicator dotsIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.serviceCard1 = serviceCard1;
        this.serviceCard2 = serviceCard2;
        this.serviceCard3 = serviceCard3;
        this.serviceCard4 = serviceCard4;
        this.serviceCard5 = serviceCard5;
        this.serviceCard6 = serviceCard6;
        // The shimmerLayout argument, not shimmerRoot, fills shimmerViewContainer.
        this.shimmerViewContainer = shimmerLayout;
        this.subscriptionBanner = subscriptionBanner;
        // The viewPager argument is stored as vpCampaigns.
        this.vpCampaigns = viewPager;
        this.dotsIndicator = dotsIndicator;
    }

    public abstract void setViewModel(MainMenuViewModel viewModel);
}
