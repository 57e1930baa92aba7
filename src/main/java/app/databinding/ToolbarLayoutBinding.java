/*
 * Abstract data-binding holder for a layout with a LinearLayout container, a toolbar and a title
 * text view. Only the container and the title view are stored as fields; the toolbar argument is
 * not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final DoostTextView titleText;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, GoopToolbar toolbar, DoostTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = tvTitle;
    }
}
