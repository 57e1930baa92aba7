/*
 * Binds a static place-pinning layout with no bound variables: the constructor maps six views out
 * of the root and passes them to the superclass, and executeBindings has nothing to write, so the
 * dirty flag only marks that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;

import androidx.databinding.DataBindingComponent;

public class PlacePinningBinding extends InfoRowBinding {

    /**
     * Slots 1 to 5 belong to the id-tagged views; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mapPinning, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.placeName, 3);
        sViewsWithIds.put(R.id.placeAddress, 4);
        sViewsWithIds.put(R.id.textView10, 5);
    }

    public PlacePinningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlacePinningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their slots: the linear layout
        // (2), the image (1), the address text (4), the name text (3), the root (0), then the text
        // at slot 5.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (ImageView) bindings[1], (DoostTextView) bindings[4], (DoostTextView) bindings[3], (ConstraintLayout) bindings[0], (DoostTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rowLayout.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // The single bit only means a rebind is pending; hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
