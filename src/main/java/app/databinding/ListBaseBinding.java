/*
 * Exposes a RecyclerView and a ConstraintLayout from a list layout that has no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class ListBaseBinding extends ViewDataBinding {
  public final RecyclerView activeCampaignCodes;

  public final ConstraintLayout emptyContainer;

  /**
   * activeCampaignCodes is set from itemsList and emptyContainer from rootLayout. Only these two
   * of the four views become fields.
   */
  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, ConstraintLayout rootLayout, ImageView imageView,
      DoostTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCampaignCodes = itemsList;
    this.emptyContainer = rootLayout;
  }
}
