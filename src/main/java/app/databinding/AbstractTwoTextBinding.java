/*
 * Holds the title and subtitle text views of a two-line layout as final fields, filled once by a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
  @NonNull
  public final DoostTextView titleText;
  @NonNull
  public final DoostTextView subtitleText;

  /**
   * The base constructor runs before the two text fields are stored.
   */
  public AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostTextView titleText, DoostTextView subtitleText, ImageView imgIcon, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
