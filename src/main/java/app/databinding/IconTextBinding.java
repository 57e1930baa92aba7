/*
 * Abstract base for a layout with an icon and one text view; subclasses supply the views, which
 * the constructor stores in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class IconTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView image;
  @NonNull
  public final DoostTextView tvService;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image, DoostTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    // The text parameter is stored as tvService.
    this.tvService = text;
  }
}
