/*
 * Binding for a search hint layout with an icon, a hint message, a title and an address. It has no
 * bound expressions or observables. Its dirty flag only records that an initial pass is pending,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;

public class SearchHintBinding extends ManualLocationBinding {

    /**
     * Places the four child ids in slots 1 to 4; slot 0 is the root layout found by tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.search_icon, 1);
        sparseIntArray.put(R.id.hint_message, 2);
        sparseIntArray.put(com.seltanor.android.R.id.title, 3);
        sparseIntArray.put(R.id.address, 4);
    }

    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    public long dirtyFlags;

    public SearchHintBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots cover the root plus the four mapped children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private SearchHintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding that this binding registers no observables.
        super(bindingComponent, view, 0, (DoostTextView) bindings[4], (DoostTextView) bindings[2],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1], (DoostTextView) bindings[3]);
        this.dirtyFlags = -1;

        // Clears the tag mapBindings used to locate the root layout.
        this.contentLayout.setTag((Object) null);

        // Stores this binding on the root view so it can be retrieved from that view.
        view.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending so hasPendingBindings reports true until executeBindings
            // runs.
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
        // No observables are registered, so no change can dirty this binding.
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
