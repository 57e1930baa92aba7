/*
 * Holds the image, container and two text views of a campaign-detail layout, and declares
 * setCampaignDetail so that a subclass can take the CampaignDetail to show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.CampaignDetail;

public abstract class CampaignDetailBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ConstraintLayout container;

  public final DoostTextView titleView;

  public final DoostTextView subtitleView;

  /**
   * Starts null; nothing in this class assigns it.
   */
  public CampaignDetail mCampaignDetail;

  /**
   * Each view argument goes into the field of the same name, and the first three go unchanged to
   * ViewDataBinding.
   */
  public CampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout container, DoostTextView titleView,
      DoostTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setCampaignDetail(CampaignDetail campaignDetail);
}
