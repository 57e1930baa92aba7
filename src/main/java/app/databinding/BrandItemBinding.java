/*
 * Abstract binding for a brand list row that keeps the row layout and brand name text view as
 * final fields and declares setBrand for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.request.BrandModel;

public abstract class BrandItemBinding extends ViewDataBinding {

    public final ConstraintLayout brandLayout;
    public final DoostTextView brandName;
    /**
     * Mutable model slot for the row, unlike the final view fields; it starts as null.
     */
    public BrandModel brand;

    public BrandItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout brandLayout, DoostTextView brandName) {
        super(bindingComponent, root, localFieldCount);
        this.brandLayout = brandLayout;
        this.brandName = brandName;
    }

    public abstract void setBrand(BrandModel brand);
}
