/*
 * Shows a brand model's name in one text view. setBrand stores the model and sets bit 0x1, and
 * invalidateAll sets bit 0x2; each then requests a rebind. executeBindings takes and clears the
 * bits under the lock and writes the name only when either bit was set. hasPendingBindings reads
 * the same bits.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.request.BrandModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BrandBinding extends BrandItemBinding {

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; it is read and cleared only while
     * synchronized on this.
     */
    public long dirtyFlags;

    public BrandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The layout is mapped once and the resulting views are handed to the base class.
    private BrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (DoostTextView) bindings[1]);
        // Every bit is set at first, and invalidateAll below replaces the value with 0x2.
        dirtyFlags = -1L;
        brandLayout.setTag(null);
        brandName.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBrand(BrandModel item) {
        brand = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BrandModel brandModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        brandModel = brand;
        String brandModelModelName = null;
        // With a null model the name stays null but setText still runs, so clearing the model
        // empties the label.
        if ((dirtyFlags & 0x3L) != 0 && brandModel != null) {
            brandModelModelName = brandModel.getModelName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(brandName, brandModelModelName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable here, so no field change ever asks for a rebind.
        return false;
    }
}
