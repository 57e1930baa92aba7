/*
 * Base binding that passes the component, root and local field count to ViewDataBinding; it does
 * not store the LinearLayout it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
