/*
 * Holds a logo image, a layout root and a name text view, plus the VehicleBrand variable for a
 * brand binding. The constructor stores the views; the subclass supplies setBrand.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.data.model.request.VehicleBrand;

public abstract class VehicleBrandBinding extends ViewDataBinding {

    public VehicleBrandBinding(Object _bindingComponent, View root, int localFieldCount,
                                            android.widget.ImageView logoImage,
                                            androidx.constraintlayout.widget.ConstraintLayout brand,
                                            com.solsalia.doost.component.textview.DoostTextView nameText) {
        super(_bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        // The brand argument is a layout and becomes rootLayout; it is not the brand field below.
        this.rootLayout = brand;
        this.nameText = nameText;
    }

    public final android.widget.ImageView logoImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.solsalia.doost.component.textview.DoostTextView nameText;
    /**
     * The bound VehicleBrand. It is changed through setBrand so a subclass can mark the binding
     * dirty.
     */
    public VehicleBrand brand;

    public abstract void setBrand(VehicleBrand Brand);
}
