/*
 * Binds a layout holding a list and an empty-state group, with no bound data. The public
 * constructor maps the view tree once into five slots and hands them to the superclass: slots 1 to
 * 4 come from the ids in the static table, and the root sits at slot 0. The constructor's
 * invalidateAll sets the dirty mask to 1, so hasPendingBindings reports true until the first
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;

public class CampaignCodesBinding extends RecyclerListBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Replaced by 1 when the constructor runs invalidateAll; any nonzero value means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public CampaignCodesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private CampaignCodesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slots 2, 3
        // and 4, then the list at slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (ImageView)bindings[3], (DoostTextView)bindings[4], (RecyclerView)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Slot 0 has no id entry and is found by its binding tag, which is cleared once mapped.
        this.mboundView0.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count passed up is 0, so nothing
        // marks this binding dirty.
        return false;
    }

    static {
        // Every index must be below 5 and unique, or mapBindings will not place the view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expire_campaign_codes, 1);
        sViewsWithIds.put(R.id.emptyContainer, 2);
        sViewsWithIds.put(R.id.emptyIcon, 3);
        sViewsWithIds.put(R.id.emptyMessage, 4);
    }
}
