/*
 * Binds a VehicleBrand to a brand row: setBrand stores it, sets bit 1 and requests a rebind, and
 * executeBindings writes the brand name into nameText when bit 1 or the invalidate bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.request.VehicleBrand;

import androidx.databinding.DataBindingComponent;

public class VehicleBrandBinding2 extends VehicleBrandBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the brand image needs an id entry, at slot 2; the root at slot 0 and the name text
        // at slot 1 come from binding tags.
        sparseIntArray.put(R.id.img_brand, 2);
    }

    public VehicleBrandBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VehicleBrandBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order image 2, root layout 0, name text 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (DoostTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBrand(VehicleBrand item) {
        this.brand = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VehicleBrand item = this.brand;
        String brandName = null;
        long flagsValue = dirtyFlags & 3L;
        // A null brand leaves brandName null, so null is passed to setText and the previous name
        // is not kept.
        if (flagsValue != 0L && item != null) {
            brandName = item.getBrandName();
        }
        if (flagsValue != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, brandName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3 just as bit 1 does, so a full invalidation rewrites the
            // name even if setBrand was never called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
