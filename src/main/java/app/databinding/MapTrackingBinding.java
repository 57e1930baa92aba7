/*
 * Maps a five-view layout for the base class but binds no data to it. The constructor fills the
 * view slots through the id table. setItem ignores its argument, so executeBindings only clears
 * the pending bits that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.rsa.viewmodel.RsaViewModel;
import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import androidx.databinding.DataBindingComponent;

public class MapTrackingBinding extends ChooserBinding {

    /**
     * Each id maps to its slot (1 to 4) in the array built by mapBindings; slot 0, passed on as
     * the ConstraintLayout, is not in the table.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.mapTracking, 2);
        viewIds.put(R.id.tvLastLoad, 3);
        viewIds.put(R.id.btnRefresh, 4);
    }

    public long dirtyFlags;

    public MapTrackingBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, one above the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // The layout is mapped once and the resulting views are handed to the base class.
    private MapTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DoostButton) bindings[4],
                (FragmentContainerView) bindings[2],
                (ConstraintLayout) bindings[0],
                (GoopToolbar) bindings[1],
                (DoostTextView) bindings[3]);
        dirtyFlags = -1L;
        chooserLayout.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(RsaViewModel data) {
        // Nothing in this layout is bound to the view model.
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression reads any data, so a rebind has nothing to write and only resets the
            // bits.
            dirtyFlags = 0L;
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
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never requests a rebind.
        return false;
    }
}
