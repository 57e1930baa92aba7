package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.RateUsModel;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Declares a checkbox, a content layout and a text view for a rate-us item, with a public
 * RateUsModel field and a setModel method that a subclass implements. The constructor passes the
 * root to the data binding base class before storing the three views.
 */
public abstract class RateUsBinding extends ViewDataBinding {

  public final MaterialCheckBox checkBox;

  public final ConstraintLayout contentLayout;


  public final DoostTextView textView;

  public RateUsModel model;

  public RateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, ConstraintLayout contentLayout,  DoostTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;

    this.textView = textView;
  }

  public abstract void setModel(RateUsModel rateUsModel);
}
