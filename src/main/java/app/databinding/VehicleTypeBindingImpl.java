/*
 * Binds the vehicle type chooser layout. The constructor finds the views by id, hands them to the
 * parent and tags the root with this binding. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VehicleTypeBindingImpl extends VehicleTypeBinding {

    /**
     * All eight non-root views are found by id and take slots 1 to 8; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.solsalia.doost.R.id.textView, 1);
        sViewsWithIds.put(com.solsalia.doost.R.id.clAutomobile, 2);
        sViewsWithIds.put(com.solsalia.doost.R.id.imageView, 3);
        sViewsWithIds.put(com.solsalia.doost.R.id.tvAutomobile, 4);
        sViewsWithIds.put(com.solsalia.doost.R.id.clMotorcycle, 5);
        sViewsWithIds.put(com.solsalia.doost.R.id.ivMotorcycle, 6);
        sViewsWithIds.put(com.solsalia.doost.R.id.tvMotorcycle, 7);
        sViewsWithIds.put(com.solsalia.doost.R.id.btnCancel, 8);
    }

    public VehicleTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VehicleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 8 cancel button, 2 automobile layout,
        // 5 motorcycle layout, 3 and 6 images, 0 root, then 1, 4 and 7 texts.
        super(bindingComponent, root, 0
            , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Replaces the all-ones starting value of the dirty flag with 0x1, so hasPendingBindings
        // stays true until the scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
