/*
 * Holds the container and message text view of a simple message layout, with no bound variable.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class MessageBaseBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final DoostTextView messageView;

  /**
   * Both views go into fields of the same name, and the first three arguments go to
   * ViewDataBinding.
   */
  public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, DoostTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageView = messageView;
  }
}
