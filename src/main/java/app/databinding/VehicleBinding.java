/*
 * Abstract binding for a vehicle card. It keeps the container, two images and three texts as
 * public fields and holds the CSVehicle assigned through setVehicle, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.CSVehicle;

public abstract class VehicleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DoostTextView detailText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final DoostTextView subtitleText;

    @NonNull
    public final DoostTextView titleText;

    // variables
    public CSVehicle mVehicle;

    /**
     * Arguments are positional, and logoImage and iconImage are both ImageViews, so swapping them
     * still compiles; the order must match the layout.
     */
    public VehicleBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            final ImageView logoImage,
            final View bottomContainer,
            final ImageView iconImage,
            final ConstraintLayout container,
            final DoostTextView titleText,
            final DoostTextView subtitleText,
            final DoostTextView detailText,
            final View footerView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Implementations store the vehicle in mVehicle; null is accepted.
     */
    public abstract void setVehicle(@Nullable final CSVehicle vehicle);

}
