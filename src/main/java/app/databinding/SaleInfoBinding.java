/*
 * Holds the views of a sale info row and the PaymentsItem shown in it; a subclass passes the views
 * in and implements setSaleInfo.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payments.model.PaymentsItem;
import com.solsalia.doost.component.textview.DoostTextView;

public abstract class SaleInfoBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final DoostTextView priceText;

  public PaymentsItem saleInfo;

  public final DoostTextView subtitleText;

  public final DoostTextView titleText;

  /**
   * Arguments map by position: paymentInfo becomes titleText and privilege becomes container,
   * while priceTxt and subtitle go to priceText and subtitleText.
   */
  public SaleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostTextView paymentInfo, ConstraintLayout privilege, DoostTextView priceTxt,
      DoostTextView subtitle, DoostTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = privilege;
    this.priceText = priceTxt;
    this.subtitleText = subtitle;
    this.titleText = paymentInfo;
  }

  public abstract void setSaleInfo(PaymentsItem saleInfo);
}
