/*
 * Holds the icon, title and root-layout references of an image-and-text layout, filled from
 * constructor arguments by a concrete subclass that maps the views. The superclass receives the
 * binding component, the root view and the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract  class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ConstraintLayout root;
    public final DoostTextView title;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ConstraintLayout root, DoostTextView title, DoostTextView tvRatingSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.title = title;
    }

}
