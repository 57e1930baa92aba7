/*
 * Base type for an item row binding. It exposes the row's image, container layout and text view,
 * and keeps the AccountListItem model; the subclass implements setModel, which stores the model
 * and refreshes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

import app.ui.item.AccountListItem;

public abstract class ItemInfoBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout containerLayout;

  public final DoostTextView text;

  public AccountListItem mModel;

  public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout containerLayout, DoostTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.containerLayout = containerLayout;
    this.text = text;
  }

  public abstract void setModel(AccountListItem model);
}
