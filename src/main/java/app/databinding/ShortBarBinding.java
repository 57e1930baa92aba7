/*
 * Base type for a short bar binding. It exposes the title, subtitle and value texts and the root
 * layout, and holds the ShortBarInfo from the main menu response that setShortBarInfo supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse;

public abstract class ShortBarBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Holds the response's ShortBarInfo for this bar; it is public, so callers can read it back
   * directly.
   */
  public GetMainMenuInfoResponse.ShortBarInfo shortBarInfo;

  public ShortBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, ConstraintLayout rootLayout, TextView subtitleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setShortBarInfo(GetMainMenuInfoResponse.ShortBarInfo shortBarInfo);
}
