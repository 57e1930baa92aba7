/*
 * Connects an inflated layout to this binding's view fields and then does no data binding. The
 * static table gives slots 2 to 4 of the mapped array to the toolbar, the shimmer container and
 * the recycler view by id, and the constructor casts each slot into the superclass. invalidateAll
 * schedules a first pass, but no observable is registered and executeBindings only clears the
 * dirty flags, so no view is ever updated from a view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.campaigns.ui.CampaignDetailViewModel;

import com.solsalia.doost.R;
import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CampaignListBinding2 extends ShimmerListBinding {
    /**
     * Maps view ids to slot indexes in the array built by mapBindings; slots 0 and 1 are not
     * listed, so they are not found through this table.
     */
    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * starting -1 with 2.
     */
    public long dirtyFlags = -1;
    public final LinearLayout mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.goopToolbar, 2);
        sparseIntArray.put(R.id.shimmer_view_container, 3);
        sparseIntArray.put(R.id.rvCampaigns, 4);
        viewIds = sparseIntArray;
    }

    public CampaignListBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4: the count must be the largest index used in viewIds (4) plus
        // one.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, viewIds));
    }

    private CampaignListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0, (GoopToolbar) bindings[2], (ConstraintLayout) bindings[0], (DoostRecyclerView) bindings[4], (ShimmerFrameLayout) bindings[3]);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CampaignDetailViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
