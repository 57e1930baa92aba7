/*
 * Abstract binding for a campaign detail screen: a button, an image, a scroll view, a toolbar, two
 * constraint layouts and several text views, plus the campaign view model set through setModel.
 * The constructor maps its parameters onto final fields, so a subclass must pass views in the
 * exact parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.card.MaterialCardView;

import app.campaigns.ui.CampaignViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
  // views
  @NonNull
  public final DoostButton button;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ConstraintLayout rootCampaignDetail;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final GoopToolbar toolbar;
  @NonNull
  public final DoostTextView textView1;
  @NonNull
  public final DoostTextView textView2;
  @NonNull
  public final DoostTextView textView3;
  @NonNull
  public final DoostTextView textView4;
  @NonNull
  public final DoostTextView textView5;
  @NonNull
  public final DoostTextView textView6;
  @NonNull
  public final DoostTextView textView7;
  @NonNull
  public final DoostTextView tvUsingCodeDetails;
  @NonNull
  public final DoostTextView titleText;
  // variables
  @Nullable
  public CampaignViewModel mModel;

  /**
   * Parameter order is not field order; several fields are filled from parameters with different
   * names or positions.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DoostButton button, ConstraintLayout container, ImageView image,
      MaterialCardView card, ConstraintLayout layout, ScrollView scrollView, GoopToolbar toolbar,
      DoostTextView title, DoostTextView textView1, DoostTextView infoText,
      DoostTextView textView2, DoostTextView textView3, DoostTextView textView4,
      DoostTextView textView5, DoostTextView textView6, DoostTextView detailText,
      DoostTextView textView7, DoostTextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.image = image;
    // The layout parameter, not container, becomes rootCampaignDetail.
    this.rootCampaignDetail = layout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    // titleText is filled from the title parameter.
    this.titleText = title;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    // tvUsingCodeDetails is filled from the last parameter, textView8.
    this.tvUsingCodeDetails = textView8;
  }
  /**
   * Implemented by the concrete binding; Model may be null.
   */
  public abstract void setModel(@Nullable CampaignViewModel Model);
}
