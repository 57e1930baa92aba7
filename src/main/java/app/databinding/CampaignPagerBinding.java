/*
 * Binds a pager screen of a toolbar, tabs and a ViewPager2, with no bound data. The public
 * constructor maps four slots and passes them to the base class: the root is at slot 0 and the
 * three id-mapped views are at slots 1 to 3. invalidateAll sets the dirty mask to 1, so one rebind
 * is pending until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solsalia.doost.R;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.tabs.TabLayout;

public class CampaignPagerBinding extends CampaignPagerBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public CampaignPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private CampaignPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view pager, is the first view argument, and the toolbar at slot 1 is passed
        // last.
        super(bindingComponent, root, 0, (ViewPager2)bindings[3], (ConstraintLayout)bindings[0], (TabLayout)bindings[2], (GoopToolbar)bindings[1]);
        // this.root is the base class's layout field from slot 0, not the View parameter used on
        // the next line.
        this.root.setTag(null);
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
        // Nothing is observed here, so no change can mark this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.my_campaign_view_pager, 3);
    }
}
