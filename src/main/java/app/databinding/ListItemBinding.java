/*
 * Base type for a subscription history list item binding. It keeps a header text, a row container
 * layout and ten TextPairBinding rows, plus a SubscriptionHistoryViewModel supplied through the
 * abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.subscription.history.SubscriptionHistoryViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
  public final DoostTextView headerText;

  public final TextPairBinding rowEight;

  public final TextPairBinding rowFive;

  public final TextPairBinding rowFour;

  public final TextPairBinding rowNine;

  public final TextPairBinding rowOne;

  public final TextPairBinding rowSeven;

  public final TextPairBinding rowSix;

  public final TextPairBinding rowTen;

  public final TextPairBinding rowThree;

  public final TextPairBinding rowTwo;

  public final LinearLayout rowContainer;

  public SubscriptionHistoryViewModel mItem;

  /**
   * The argument order differs from the field order, so a caller must follow the parameter list.
   * For example, the header text is the eleventh view argument, coming after rowEight and before
   * the toolbar.
   */
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding rowOne, TextPairBinding rowTwo, TextPairBinding rowThree,
      DoostTextView titleText, TextPairBinding rowFour, TextPairBinding rowFive,
      TextPairBinding rowSix, TextPairBinding rowSeven, LinearLayout rowContainer,
      TextPairBinding rowEight, DoostTextView headerText, GoopToolbar toolbar,
      TextPairBinding rowNine, TextPairBinding rowTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.rowEight = rowEight;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowNine = rowNine;
    this.rowOne = rowOne;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowTen = rowTen;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.rowContainer = rowContainer;
  }

  /**
   * A subclass implements this setter; mItem is a public field and can also be read directly.
   */
  public abstract void setItem(SubscriptionHistoryViewModel item);
}
