/*
 * Binds a location screen that includes a manual-location layout as a nested binding. The public
 * constructor maps thirteen slots, including the include's slot from the static table, and passes
 * them to the base class. Pending-state calls also reach the child: invalidateAll invalidates it,
 * hasPendingBindings asks it, executeBindings runs its bindings, and setLifecycleOwner passes the
 * owner down. In the dirty mask, 4 means invalidated and 1 means the included binding reported a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

import app.altemex.location.AlteMexViewModel;

public class LocationBinding extends LocationBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public LocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, whose only case, 0, is the included
        // binding. Arguments follow base class order, for example slot 1 becomes
        // deniedStateContainer and slot 2 the included binding.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[5], (DoostButton)bindings[8], (DoostButton)bindings[12], (DoostButton)bindings[9], (ConstraintLayout)bindings[1], (ImageButton)bindings[4], (FragmentContainerView)bindings[3], (ConstraintLayout)bindings[0], (ManualLocationBinding)bindings[2], (DoostTextView)bindings[6], (DoostTextView)bindings[7], (DoostTextView)bindings[11], (DoostTextView)bindings[10]);
        // Slots 0 and 1 have no id entry and are found by binding tags, cleared here once mapped.
        this.deniedStateContainer.setTag(null);
        this.main.setTag(null);
        ViewDataBinding includeBinding = this.manualLocationLayout;
        if (includeBinding != null) {
            // Links the child to this binding as its container, so its rebinds are driven from
            // here.
            setContainedBinding(includeBinding);
        }
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.manualLocationLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Dirty flags alone miss work that is pending only in the included layout, so the child is
        // asked too.
        return (this.manualLocationLayout.hasPendingBindings()) ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        // The child is invalidated as well, so a full rebind refreshes the included layout.
        this.manualLocationLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeManualLocationLayout((ManualLocationBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeManualLocationLayout(ManualLocationBinding object, int fieldId) {
        // Only fieldId 0, a whole-object change notice, sets bit 1; other ids are ignored and
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.manualLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AlteMexViewModel vm) {

    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the view in slot 1 and fills slot 2, built from the manual
        // location layout resource.
        sIncludes.setIncludes(1, new String[]{"select_manuel_location_layout"}, new int[]{2}, new int[]{R.layout.select_manuel_location_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_accident_location, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.acceptPermissionContainer, 5);
        sViewsWithIds.put(R.id.tv_choose_car_location, 6);
        sViewsWithIds.put(R.id.tvCurrentLocation, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.btn_different_address, 9);
        sViewsWithIds.put(R.id.tvDeniedStateTitle, 10);
        sViewsWithIds.put(R.id.tvDeniedStateInfo, 11);
        sViewsWithIds.put(R.id.btnDeniedStateContinue, 12);
    }
}
