/*
 * Binding for a scroll view that wraps a linear layout of tabs, with no bound expressions or
 * observables. Its only flag marks a pending initial pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;

public class TabsBinding extends ContainerBinding2 {

    /**
     * Places the tabs layout in slot 1; slot 0 is the root scroll view found by tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 1);
    }

    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    public long dirtyFlags;
    /**
     * Kept here because the superclass constructor receives only the tabs layout.
     */
    public final ScrollView scrollView;

    public TabsBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots hold the root scroll view and the tabs layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observables are registered.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1]);
        this.dirtyFlags = -1;

        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.scrollView.setTag((Object) null);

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
        // No observables are registered, so no change dirties this binding.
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
