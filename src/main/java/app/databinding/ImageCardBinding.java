/*
 * Abstract binding that holds two views of an image card layout as final fields: an image view and
 * its ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView imgCampaign;

    public final ConstraintLayout cardLayout;

    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage,
                               ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // imgCampaign receives the view passed as cardImage.
        this.imgCampaign = cardImage;
        this.cardLayout = cardLayout;
    }

}
