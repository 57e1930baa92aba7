/*
 * Holds the content layout and two text views of a toolbar layout binding. It declares no bound
 * variable and no setter, so only the view references pass through this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {

    public ToolbarLayoutBinding2(Object _bindingComponent, View root, int localFieldCount,
                                               androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                               com.solsalia.doost.ui.common.components.toolbar.GoopToolbar goopToolbar,
                                               com.solsalia.doost.component.textview.DoostTextView titleView,
                                               com.solsalia.doost.component.textview.DoostTextView subtitleView) {
        super(_bindingComponent, root, localFieldCount);
        // Of the four views given, only the content layout, title view and subtitle view are kept
        // as fields.
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.solsalia.doost.component.textview.DoostTextView titleView;
    public final com.solsalia.doost.component.textview.DoostTextView subtitleView;

}
