/*
 * Holds four views of a campaign list layout, which a subclass constructor passes in: a button, a
 * footer layout, a button row and a recycler view. It declares no bound model or setter, so it
 * gives view access only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CampaignListBinding3 extends ViewDataBinding {
  public final DoostButton btnCallCenter;

  public final ConstraintLayout container;

  public final LinearLayout rootTrackingStatus;

  public final DoostRecyclerView rvStatus;

  /**
   * Fields take their arguments by position, whatever the names: backButton becomes btnCallCenter,
   * ctFooter becomes container, llButtons becomes rootTrackingStatus and rvCampaigns becomes
   * rvStatus.
   */
  public CampaignListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton backButton, MaterialCardView badge, MaterialCardView cv, ConstraintLayout ctBg,
      ConstraintLayout ctCampaigns, ConstraintLayout ctFooter,
      ConstraintLayout ctHeader, Guideline gl, ImageView ivArrow, ImageView ivEmptyApps,
      ImageView ivEmptyShelter, LinearLayout llButtons, DoostRecyclerView rvCampaigns,
      DoostTextView tvApp, DoostTextView tvAppMessage, DoostTextView tvCampaigns,
      DoostTextView tvEmptyApps, DoostTextView tvEmptyShelter, DoostTextView tvShelter, View vl,
      View vl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallCenter = backButton;
    this.container = ctFooter;
    this.rootTrackingStatus = llButtons;
    this.rvStatus = rvCampaigns;
  }
}
