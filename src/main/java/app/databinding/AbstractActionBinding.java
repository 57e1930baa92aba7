/*
 * Holds the title, description, action button and link text views of one layout as public final
 * fields, so a concrete subclass can pass its mapped views once and callers reach them directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public abstract class AbstractActionBinding extends ViewDataBinding {
  @NonNull
  public final DoostTextView titleText;
  @NonNull
  public final DoostTextView descriptionText;
  @NonNull
  public final DoostButton actionButton;
  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Calls the base constructor first so the binding bookkeeping exists, then stores each view
   * argument in the field with the same name.
   */
  public AbstractActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostTextView titleText, DoostTextView descriptionText, DoostButton actionButton,
      AppCompatTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.linkText = linkText;
  }
}
