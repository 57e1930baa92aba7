/*
 * Abstract binding for a form field layout that keeps its ConstraintLayout container as a final
 * field. Subclasses must accept a MainPresenter, possibly null, through setFormModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.provider.sync.MainPresenter;

import com.solsalia.doost.component.edittext.DoostEditText;

public abstract class FormFieldBaseBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout container;

  public FormFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostEditText editText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setFormModel(@Nullable MainPresenter formModel);
}
