/*
 * Base binding that stores the root ConstraintLayout in a public final field; the viewDim view
 * passed in is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View viewDim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
