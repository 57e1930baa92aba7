/*
 * Base binding for a subscription-plan detail screen. It exposes a set of views in public final
 * fields, plus a public SubscriptionPlanViewModel field and an abstract setDetailState setter. The
 * constructor receives a long list of views by position and keeps a subset of them. Subclasses
 * must pass the views in this exact order, because a change of order changes which view each field
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.solvalio.presentation.SubscriptionPlanViewModel;

public abstract class SubscriptionDetailBinding extends ViewDataBinding {
    public final DoostTextView headerText;
    public final DoostButton btnCallCenter;
    public final ConstraintLayout ccUpdateNativeScreen;
    public final DoostTextView priceText;
    public final TextView statusText;
    public final DoostTextView paymentHistory;
    public final DoostTextView dateText;
    public final ConstraintLayout paymentInstrumentContainer;
    public final DoostTextView paymentInstrumentUpdateBtn;
    public final DoostTextView taxText;
    public final DoostTextView totalText;
    public final ConstraintLayout footerLayout;
    public final DoostTextView subsPlanAutoRenewal;
    public final DoostTextView noteDetailText;
    public final DoostTextView noteFooterText;
    public final DoostTextView noteExtraText;
    public final DoostTextView subsPlanType;
    public final GoopToolbar appToolbar;
    public final FrameLayout updateCCWebViewContainer;

    /**
     * Public and not final, so it holds whatever is assigned to it; nothing in this class sets it.
     */
    public SubscriptionPlanViewModel detailState;

    /**
     * Fields take their views by position, and several names differ from the parameters:
     * btnCallCenter gets actionButton, ccUpdateNativeScreen summaryLayout, paymentHistory
     * infoText, paymentInstrumentContainer detailsLayout, paymentInstrumentUpdateBtn feeText,
     * subsPlanAutoRenewal noteText, subsPlanType extraNoteText and updateCCWebViewContainer
     * progressFrame. Views such as subtitleText, closeText and imageTop are not stored.
     */
    public SubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostTextView headerText, DoostTextView subtitleText, DoostTextView closeText, DoostButton actionButton, ConstraintLayout summaryLayout, DoostTextView priceText, ConstraintLayout summaryContainerLayout, ImageView imageTop, TextView statusText, DoostTextView infoText, DoostTextView dateLabelText, DoostTextView dateText, ConstraintLayout detailsLayout, DoostTextView feeLabelText, DoostTextView taxLabelText, DoostTextView feeText, DoostTextView taxText, DoostTextView totalLabelText, DoostTextView totalText, ConstraintLayout footerLayout, DoostTextView noteText, DoostTextView noteDetailText, DoostTextView noteFooterText, DoostTextView noteExtraText, DoostTextView extraActionText, DoostTextView extraWarningText, DoostTextView extraNoteText, GoopToolbar appToolbar, FrameLayout progressFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.btnCallCenter = actionButton;
        this.ccUpdateNativeScreen = summaryLayout;
        this.priceText = priceText;
        this.statusText = statusText;
        this.paymentHistory = infoText;
        this.dateText = dateText;
        this.paymentInstrumentContainer = detailsLayout;
        this.paymentInstrumentUpdateBtn = feeText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.subsPlanAutoRenewal = noteText;
        this.noteDetailText = noteDetailText;
        this.noteFooterText = noteFooterText;
        this.noteExtraText = noteExtraText;
        this.subsPlanType = extraNoteText;
        this.appToolbar = appToolbar;
        this.updateCCWebViewContainer = progressFrame;
    }

    /**
     * Left to subclasses, which decide how a new plan view model reaches the views.
     */
    public abstract void setDetailState(SubscriptionPlanViewModel detailState);
}
