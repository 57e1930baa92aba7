/*
 * Holds the close image, coordinator layout, title and web view of a web page screen as final
 * fields, so a concrete subclass can hand them over once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class AbstractWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final DoostTextView titleText;
  @NonNull
  public final WebView webView;

  /**
   * Stores views by position: the backgroundImage argument becomes imgClose, and the rest keep
   * their own names.
   */
  public AbstractWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, CoordinatorLayout coordinator, DoostTextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = backgroundImage;
    this.coordinator = coordinator;
    this.titleText = titleText;
    this.webView = webView;
  }
}
