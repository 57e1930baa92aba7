/*
 * Abstract data-binding holder for a layout with a constraint-layout root and one custom text
 * view; a subclass passes both views to the constructor, which keeps them in final fields for
 * direct access.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class LayoutTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final DoostTextView textView;

    public LayoutTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, DoostTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.textView = tvText;
    }
}
