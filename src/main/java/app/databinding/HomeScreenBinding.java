/*
 * Abstract binding for a request detail screen: its constructor receives the layout's views by
 * position and keeps a subset as final fields under screen-specific names. setSettings,
 * implemented by a concrete subclass, takes the RequestDetailViewModel that is held in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.card.MaterialCardView;

import app.di.provider.search.RequestDetailViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {

    public final DoostButton saveButton;
    public final DoostButton cancelButton;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout filterContainer;
    public final ImageView headerImage;
    public final ImageView footerImage;
    public final ScrollView scrollContainer;
    public final GoopToolbar toolbar;
    public final DoostTextView requestTitleView;
    public final DoostTextView requestSubtitleView;
    public final DoostTextView descriptionView;
    public final DoostTextView requestStatusView;
    public final DoostTextView caseIdView;
    public final DoostTextView referenceView;
    public final DoostTextView emailText;
    public final DoostTextView statusMessageView;
    public final DoostTextView requestDateView;
    public final DoostTextView amountView;
    public final DoostTextView errorView;
    public final DoostTextView userNameView;
    public final View emptyView;
    public final View dividerBottom;
    public final View dividerTop;

    /**
     * Public and mutable, unlike the view fields; it is null until a model is stored in it.
     */
    public RequestDetailViewModel viewModel;

    /**
     * Assignment is purely positional, so arguments must arrive in this order; several text views
     * are kept under names that differ from their parameters, so check the mapping below before
     * relying on a field.
     */
    public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount, DoostButton saveButton, DoostButton cancelButton, MaterialCardView cardView, ConstraintLayout cardLayout, ConstraintLayout contentLayout, ImageView extraImage, ImageView headerImage, ImageView footerImage, FragmentContainerView fragmentContainer, ScrollView scrollContainer, View dividerTop, View dividerMiddle, View dividerBottom, GoopToolbar toolbar, DoostTextView titleText, DoostTextView subtitleText, DoostTextView labelOne, DoostTextView descriptionText, DoostTextView priceText, DoostTextView locationText, DoostTextView phoneText, DoostTextView emailText, DoostTextView labelTwo, DoostTextView labelThree, DoostTextView statusText, DoostTextView dateText, DoostTextView labelFour, DoostTextView labelFive, DoostTextView amountText, DoostTextView countText, DoostTextView labelText, View secondaryDivider, View tertiaryDivider) {
        super(bindingComponent, root, localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.cardLayout = cardLayout;
        // The contentLayout argument is exposed as filterContainer.
        this.filterContainer = contentLayout;
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.requestTitleView = titleText;
        this.requestSubtitleView = subtitleText;
        this.descriptionView = descriptionText;
        // priceText is exposed as requestStatusView, locationText as caseIdView and phoneText as
        // referenceView.
        this.requestStatusView = priceText;
        this.caseIdView = locationText;
        this.referenceView = phoneText;
        this.emailText = emailText;
        this.statusMessageView = statusText;
        this.requestDateView = dateText;
        this.amountView = amountText;
        // countText is exposed as errorView and labelText as userNameView.
        this.errorView = countText;
        this.userNameView = labelText;
        // The last divider parameter is kept as emptyView.
        this.emptyView = tertiaryDivider;
    }

    /**
     * The implementation is expected to store the model in viewModel and schedule a rebind.
     */
    public abstract void setSettings(RequestDetailViewModel settings);
}
