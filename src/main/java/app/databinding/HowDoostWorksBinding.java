/*
 * Binds a static layout with a toolbar and two text views but no bound variables: the public
 * constructor collects the views from the root, the private one hands them to the superclass, and
 * the dirty flag only records that a rebind was requested, because executeBindings has nothing to
 * write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import androidx.databinding.DataBindingComponent;

public class HowDoostWorksBinding extends ToolbarLayoutBinding2 {

    /**
     * Maps layout view ids to their slots in the bindings array; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_how_doost_works, 2);
        sViewsWithIds.put(R.id.tv_how_pricing_works, 3);
    }

    public HowDoostWorksBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root's view tree using this id map, with no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HowDoostWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (GoopToolbar) bindings[1], (DoostTextView) bindings[2], (DoostTextView) bindings[3]);
        // The all-ones start value is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be looked up
        // from the view.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
