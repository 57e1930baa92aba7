package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.provider.payment.RateUsViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for a card with two icons, two lists and a footer.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final DoostRecyclerView optionsList;

  public final DoostTextView titleView;

  public final DoostTextView subtitleView;

  public final RelativeLayout footerLayout;

  public final DoostRecyclerView secondaryList;

  public final DoostButton actionButton;

  public final DoostTextView footerTitle;

  public final DoostTextView footerSubtitle;

  public RateUsViewModel cardState;

  /**
   * rootLayout, container, titleLayout, methodTitle and bottomDivider are accepted and dropped.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootLayout, ConstraintLayout container, ImageView firstIcon,
      ConstraintLayout titleLayout, ImageView secondIcon, DoostRecyclerView optionsList,
      DoostTextView titleView, DoostTextView subtitleView, RelativeLayout footerLayout,
      DoostRecyclerView secondaryList, DoostButton actionButton, DoostTextView methodTitle,
      DoostTextView footerTitle, DoostTextView footerSubtitle, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.optionsList = optionsList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerLayout = footerLayout;
    this.secondaryList = secondaryList;
    this.actionButton = actionButton;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
  }

  public abstract void setCardState(RateUsViewModel cardState);
}
