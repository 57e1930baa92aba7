/*
 * Binds a layout with a top bar, title, close icon, search view and recycler view, but with no
 * data expressions, so the binding only keeps one dirty bit. The public constructor collects the
 * views into a seven-slot array. The private constructor passes them, cast by slot, to the parent.
 * It then registers the binding on the root view and asks for a first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;

public class BrandModelsBinding extends SearchListBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; no id maps to slot 0, which
     * the private constructor reads as the LinearLayout.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.clTop, 1);
        viewIndexes.put(R.id.clTitle, 2);
        viewIndexes.put(R.id.tvTitle, 3);
        viewIndexes.put(R.id.imgClose, 4);
        viewIndexes.put(R.id.searchView, 5);
        viewIndexes.put(R.id.rvBrandModels, 6);
    }

    public BrandModelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 must exceed the highest index in viewIndexes, which is 6, or rvBrandModels
        // would have no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private BrandModelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order; the local field
        // count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[6]
                , (androidx.appcompat.widget.SearchView) bindings[5]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
        );
        this.searchContainer.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code holding only the
        // view can find it.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and means rebind everything.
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
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
