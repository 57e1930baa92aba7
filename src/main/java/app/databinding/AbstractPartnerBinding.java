/*
 * Declares the layout and text views of one partner entry plus a bindable PartnerDetailList, so a
 * concrete binding can map the views and push a partner's details into them through the abstract
 * setPartnerDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.PartnerDetailList;

public abstract class AbstractPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final DoostTextView nameText;
  @NonNull
  public final DoostTextView phoneText;
  @NonNull
  public final DoostTextView tvServiceType;
  @Bindable
  public PartnerDetailList partnerDetail;

  /**
   * Arguments are stored by position: the emailText argument is kept in tvServiceType, and
   * rootLayout, nameText and phoneText keep their own names.
   */
  public AbstractPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ConstraintLayout rootLayout, DoostTextView nameText,
      DoostTextView phoneText, DoostTextView emailText, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvServiceType = emailText;
  }

  public abstract void setPartnerDetail(@Nullable PartnerDetailList partnerDetail);
}
