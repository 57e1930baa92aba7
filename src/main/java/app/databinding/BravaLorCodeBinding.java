/*
 * Declares the copy icon and the three campaign text views of a campaign-code row, plus the
 * BravaLorCodeItem variable whose setter a subclass implements. The constructor passes the root
 * and the binding component to the data binding base class, then stores the views it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem;

public abstract class BravaLorCodeBinding extends ViewDataBinding {

  public final ImageView copyIcon;

  public final DoostTextView campaignCode;

  public final DoostTextView campaignTitle;

  public final DoostTextView campaignBody;

  /**
   * Starts null. BravaLorCodeBindingImpl sets it in setCampaignCodeItem and reads it in
   * executeBindings.
   */
  public BravaLorCodeItem mCampaignCodeItem;

  public BravaLorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyIcon, DoostTextView campaignCode, DoostTextView tvCouponCodeTxt,
      DoostTextView campaignTitle, DoostTextView campaignBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIcon = copyIcon;
    this.campaignCode = campaignCode;
    this.campaignTitle = campaignTitle;
    this.campaignBody = campaignBody;
  }

  public abstract void setCampaignCodeItem(BravaLorCodeItem campaignCodeItem);
}
