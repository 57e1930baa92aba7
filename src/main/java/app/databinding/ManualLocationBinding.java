/*
 * Base binding for a screen with a title, subtitle, action text and content layout, each stored in
 * a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class ManualLocationBinding extends ViewDataBinding {
    public final DoostTextView titleText;
    public final DoostTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final DoostTextView actionText;

    /**
     * The ImageView argument is accepted but not stored, so subclasses can reach the icon only
     * through their own fields.
     */
    public ManualLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostTextView titleText, DoostTextView subtitleText, ConstraintLayout contentLayout, ImageView iconImage, DoostTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
    }
}
