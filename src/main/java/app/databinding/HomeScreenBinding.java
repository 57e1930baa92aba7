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

/**
 * The base binding for the home screen. It keeps only the views that callers need as fields, and
 * the concrete binding supplies the view model.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    public final DoostButton saveButton;
    public final DoostButton cancelButton;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView headerImage;
    public final ImageView footerImage;
    public final ScrollView scrollContainer;
    public final GoopToolbar toolbar;
    public final DoostTextView titleText;
    public final DoostTextView subtitleText;
    public final DoostTextView descriptionText;
    public final DoostTextView priceText;
    public final DoostTextView locationText;
    public final DoostTextView phoneText;
    public final DoostTextView emailText;
    public final DoostTextView statusText;
    public final DoostTextView dateText;
    public final DoostTextView amountText;
    public final DoostTextView countText;
    public final DoostTextView labelText;
    public final View dividerView;

    public RequestDetailViewModel settings;

    /**
     * The parameter order must match the order in which the concrete binding passes its looked-up
     * views. Several parameters are accepted but not stored: the card view, the extra image, the
     * fragment container, three dividers, five labels and the secondary divider.
     */
    public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount, DoostButton saveButton, DoostButton cancelButton, MaterialCardView cardView, ConstraintLayout cardLayout, ConstraintLayout contentLayout, ImageView extraImage, ImageView headerImage, ImageView footerImage, FragmentContainerView fragmentContainer, ScrollView scrollContainer, View dividerTop, View dividerMiddle, View dividerBottom, GoopToolbar toolbar, DoostTextView titleText, DoostTextView subtitleText, DoostTextView labelOne, DoostTextView descriptionText, DoostTextView priceText, DoostTextView locationText, DoostTextView phoneText, DoostTextView emailText, DoostTextView labelTwo, DoostTextView labelThree, DoostTextView statusText, DoostTextView dateText, DoostTextView labelFour, DoostTextView labelFive, DoostTextView amountText, DoostTextView countText, DoostTextView labelText, View secondaryDivider, View tertiaryDivider) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.locationText = locationText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.countText = countText;
        this.labelText = labelText;
        // Only the last divider parameter is kept, as dividerView.
        this.dividerView = tertiaryDivider;
    }

    /**
     * The implementation is expected to store the model in settings and schedule a rebind.
     */
    public abstract void setSettings(RequestDetailViewModel settings);
}
