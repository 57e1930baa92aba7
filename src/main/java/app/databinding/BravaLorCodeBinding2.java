/*
 * Holds the code, date and status text views of a code list item and the BravaLorCodeItem it
 * shows; a subclass supplies the views and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem;

public abstract class BravaLorCodeBinding2 extends ViewDataBinding {
  public final TextView codeText;

  public final TextView dateText;

  public BravaLorCodeItem item;

  public final TextView statusText;

  /**
   * Views map by position: the first becomes codeText, the third dateText and the fourth
   * statusText.
   */
  public BravaLorCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCampaignCode, TextView tvCoupnStatusTitle, TextView tvCouponExpireDate,
      TextView tvCouponStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = tvCampaignCode;
    this.dateText = tvCouponExpireDate;
    this.statusText = tvCouponStatus;
  }

  public abstract void setItem(BravaLorCodeItem item);
}
