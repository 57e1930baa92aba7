/*
 * Abstract binding for a subscription screen layout: the constructor stores the views it is given
 * as public final fields, and a subclass supplies setViewModel for the SubscriptionViewModel held
 * in viewModel. Field names do not follow the constructor's parameter names, so read the
 * assignments, not the names, to tell which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.ui.SubscriptionViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class ListBinding2 extends ViewDataBinding {
    public final DoostTextView linkButton;

    public final DoostRecyclerView featureList;

    public final ConstraintLayout constraintLayout;

    public final ScrollView container;

    public final FrameLayout landingWebViewContainer;

    public final DoostTextView nameText;

    public final DoostTextView secondSectionText;

    public final DoostTextView customerNoText;

    public final DoostTextView endDateText;

    public final DoostTextView subscriptionInfoTitle;

    public final DoostTextView salePlanNameText;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout subscriptionRoot;

    public final ConstraintLayout planInfoLayout;

    public final GoopToolbar toolbar;
    public final ImageButton actionButton;

    /**
     * Public and mutable; no code in this class assigns it.
     */
    public SubscriptionViewModel viewModel;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout listLayout,
                           ConstraintLayout bottomLayout,
                           ScrollView listScroll,
                           DoostRecyclerView recyclerView,
                           DoostTextView emptyStateText,
                           ImageView image,
                           FrameLayout loadingContainer,
                           DoostTextView firstSectionText,
                           DoostTextView secondSectionText,
                           DoostTextView thirdSectionText,
                           DoostTextView fourthSectionText,
                           DoostTextView title,
                           ImageButton backButton,
                           DoostTextView fifthSectionText,
                           ConstraintLayout footerLayout,
                           ConstraintLayout bottomLayout2,
                           DoostTextView footerText,
                           ConstraintLayout rootContainer,
                           GoopToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping by assignment: actionButton is backButton, constraintLayout is listLayout,
        // container is listScroll, featureList is recyclerView, linkButton is emptyStateText and
        // landingWebViewContainer is loadingContainer.
        this.actionButton = backButton;
        this.constraintLayout = listLayout;
        this.container = listScroll;
        this.featureList = recyclerView;
        this.linkButton = emptyStateText;
        this.landingWebViewContainer = loadingContainer;
        // The section texts land in differently named fields: first goes to nameText, third to
        // customerNoText, fourth to endDateText and fifth to salePlanNameText; only
        // secondSectionText keeps its name.
        this.nameText = firstSectionText;
        this.secondSectionText = secondSectionText;
        this.customerNoText = thirdSectionText;
        this.endDateText = fourthSectionText;
        this.salePlanNameText = fifthSectionText;
        this.footerLayout = footerLayout;
        // planInfoLayout takes the view passed as bottomLayout2, and subscriptionInfoTitle takes
        // the one passed as footerText.
        this.planInfoLayout = bottomLayout2;
        this.subscriptionInfoTitle = footerText;
        this.subscriptionRoot = rootContainer;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the concrete binding decides how the model is stored and rebound.
     */
    public abstract void setViewModel(SubscriptionViewModel viewModel);
}
