package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rsa.ui.RsaViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

/**
 * Holds the views of a screen with a toolbar, a list, an image, an action button and many labelled
 * text values, plus the RsaViewModel variable whose setter a subclass supplies. The constructor
 * passes the root, binding component and local field count to the data binding base class. It then
 * stores views in named final fields. Each field gets its view purely by argument position, so a
 * caller must pass the views in exactly the declared order.
 */
public abstract class CampaignListBinding extends ViewDataBinding {

  public final DoostButton actionButton;

  public final GoopToolbar toolbar;

  public final DoostTextView extraPriceLabel;

  public final ConstraintLayout rootLayout;

  public final DoostRecyclerView recyclerView;

  public final ImageView imageView;

  public final DoostTextView discountLabel;

  public final DoostTextView discountAmountText;

  public final DoostTextView currentLocationText;

  public final DoostTextView extraPriceNote;

  public final DoostTextView extraPriceText;

  public final DoostTextView routeDetailText;

  public final DoostTextView dropOffLocationText;

  public final DoostTextView estimatedArrivalText;

  public final DoostTextView vehicleInfoText;

  public final DoostTextView priceNoteText;

  public final DoostTextView priceText;

  public final DoostTextView serviceTypeText;

  public final DoostTextView discountSummaryLabel;

  public final DoostTextView discountSummaryText;

  public final ConstraintLayout footerLayout;

  /**
   * Nothing in this class assigns it, so it stays null until set.
   */
  public RsaViewModel viewModel;

  public CampaignListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      androidx.constraintlayout.widget.ConstraintLayout constraint, DoostButton button,
      GoopToolbar toolbar, ImageView imageView68, ImageView imageView66,
      androidx.constraintlayout.widget.ConstraintLayout constraint1, DoostTextView titleText,
      ConstraintLayout contentLayout, DoostRecyclerView recyclerView, ImageView imageView,
      DoostTextView textView1, DoostTextView textView2, DoostTextView textView3,
      DoostTextView extraText1, DoostTextView textView4, DoostTextView textView5,
      DoostTextView textView6, DoostTextView textView7, DoostTextView extraText2,
      DoostTextView textView8, DoostTextView extraText3, DoostTextView textView9,
      DoostTextView textView10, DoostTextView textView11, DoostTextView textView12,
      DoostTextView extraText4, DoostTextView textView13, DoostTextView textView14,
      DoostTextView extraText5, DoostTextView extraText6,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout, View view10, View view11,
      View view12, View view13, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names: actionButton takes button, extraPriceLabel takes
    // titleText, and rootLayout takes contentLayout.
    this.actionButton = button;
    this.toolbar = toolbar;
    this.extraPriceLabel = titleText;
    this.rootLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    // textView1 to textView3 fill discountLabel, discountAmountText and currentLocationText.
    // textView4 to textView14 then fill the remaining text fields in declaration order; for
    // example, textView11 becomes priceText and textView14 becomes discountSummaryText.
    this.discountLabel = textView1;
    this.discountAmountText = textView2;
    this.currentLocationText = textView3;
    this.extraPriceNote = textView4;
    this.extraPriceText = textView5;
    this.routeDetailText = textView6;
    this.dropOffLocationText = textView7;
    this.estimatedArrivalText = textView8;
    this.vehicleInfoText = textView9;
    this.priceNoteText = textView10;
    this.priceText = textView11;
    this.serviceTypeText = textView12;
    this.discountSummaryLabel = textView13;
    this.discountSummaryText = textView14;
    this.footerLayout = footerLayout;
  }

  /**
   * A subclass implements this to take the view model that drives this screen's bindings.
   */
  public abstract void setViewModel(RsaViewModel viewModel);
}
