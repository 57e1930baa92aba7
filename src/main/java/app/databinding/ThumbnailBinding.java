/*
 * Binding for a root constraint layout holding a single thumbnail view, with no bound expressions
 * or observables. Its only flag marks a pending initial pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;

public class ThumbnailBinding extends OverlayBinding {

    /**
     * Places the thumbnail id in slot 1; slot 0 is the root layout found by tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.thumbnail, 1);
    }

    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    public long dirtyFlags;

    public ThumbnailBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots hold the root layout and the thumbnail view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private ThumbnailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observables are registered.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (View) bindings[1]);
        this.dirtyFlags = -1;

        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag((Object) null);

        // Stores this binding on the root view for later lookup.
        view.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings report true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
