/*
 * Holds typed references to the icons, lists, text views, footer layout and action button of a
 * rating card layout, and declares setCardState so that a subclass can take a
 * RateUsBottomSheetViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.provider.payment.RateUsBottomSheetViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends ViewDataBinding {
  /**
   * Set from the firstIcon argument.
   */
  public final ImageView closeOrBack;

  public final ImageView secondIcon;

  /**
   * Set from optionsList. Likewise ratingInfoMsg and ratingTitle below come from titleView and
   * subtitleView, so field names and argument names differ.
   */
  public final DoostRecyclerView ratingBar;

  public final DoostTextView ratingInfoMsg;

  public final DoostTextView ratingTitle;

  /**
   * Set from the footerLayout argument.
   */
  public final RelativeLayout rootRateUs;

  /**
   * Set from the secondaryList argument.
   */
  public final DoostRecyclerView rvRatingAnswer;

  public final DoostButton actionButton;

  public final DoostTextView footerTitle;

  public final DoostTextView footerSubtitle;

  /**
   * Starts null; nothing in this class assigns it.
   */
  public RateUsBottomSheetViewModel mCardState;

  /**
   * Views are passed in layout order, and only the ten that become fields are kept. The first
   * three arguments go unchanged to ViewDataBinding.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootLayout, ConstraintLayout container, ImageView firstIcon,
      ConstraintLayout titleLayout, ImageView secondIcon, DoostRecyclerView optionsList,
      DoostTextView titleView, DoostTextView subtitleView, RelativeLayout footerLayout,
      DoostRecyclerView secondaryList, DoostButton actionButton, DoostTextView methodTitle,
      DoostTextView footerTitle, DoostTextView footerSubtitle, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeOrBack = firstIcon;
    this.secondIcon = secondIcon;
    this.ratingBar = optionsList;
    this.ratingInfoMsg = titleView;
    this.ratingTitle = subtitleView;
    this.rootRateUs = footerLayout;
    this.rvRatingAnswer = secondaryList;
    this.actionButton = actionButton;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
  }

  public abstract void setCardState(RateUsBottomSheetViewModel cardState);
}
