/*
 * Holds the title and message views of an info list item together with the OnBoardingListItem it
 * displays; a subclass supplies the views and implements setInfoModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.item.OnBoardingListItem;
import com.solsalia.doost.component.textview.DoostTextView;

public abstract class InfoItemBinding extends ViewDataBinding {
  public OnBoardingListItem infoModel;

  public final DoostTextView messageText;

  public final DoostTextView titleText;

  public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostTextView message, DoostTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = message;
    this.titleText = title;
  }

  public abstract void setInfoModel(OnBoardingListItem infoModel);
}
