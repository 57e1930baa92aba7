/*
 * Holds typed references to the views of a payment-retry screen layout, fixed at construction, and
 * leaves applying a SubsPaymentRetryViewModel to a subclass through the abstract setButtonsState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.viewmodel.SubsPaymentRetryViewModel;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
  public final DoostButton primaryButton;

  public final DoostButton secondaryButton;

  /**
   * Set from the constructor's firstPanel argument, not from a parameter of the same name.
   */
  public final ConstraintLayout ccUpdateNativeScreen;

  /**
   * Set from the secondPanel argument.
   */
  public final ConstraintLayout invalidCreditCardRoot;

  public final DoostTextView titleView;

  public final DoostTextView subtitleView;

  public final DoostTextView bodyView;

  public final DoostTextView footerView;

  public final GoopToolbar toolbar;

  /**
   * Set from the contentFrame argument.
   */
  public final FrameLayout updateCCWebViewContainer;

  /**
   * Starts null; nothing in this class assigns it.
   */
  public SubsPaymentRetryViewModel buttonsState;

  /**
   * The first three arguments go unchanged to ViewDataBinding, whose observable slot count comes
   * from _localFieldCount. Of the views passed in, the two buttons, two panels, four text views,
   * toolbar and frame become the final fields.
   */
  public ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton primaryButton, DoostButton secondaryButton, ConstraintLayout firstPanel,
      ConstraintLayout secondPanel, DoostTextView headerView, DoostTextView captionView,
      DoostTextView titleView, DoostTextView infoView, DoostTextView noteView,
      DoostTextView subtitleView, DoostTextView bodyView, DoostTextView footerView,
      GoopToolbar toolbar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.ccUpdateNativeScreen = firstPanel;
    this.invalidCreditCardRoot = secondPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.toolbar = toolbar;
    this.updateCCWebViewContainer = contentFrame;
  }

  public abstract void setButtonsState(SubsPaymentRetryViewModel buttonsState);
}
