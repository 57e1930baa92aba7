/*
 * Binding for a year list layout with a title bar, title text, close image and a recycler view
 * inside a linear layout. It has no bound expressions or observables. Its only flag marks a
 * pending initial pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

public class YearListBinding extends ListLayoutBinding {

    /**
     * Places four child ids in slots 1 to 4; slot 0 is the root linear layout found by tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.clTitle, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.imgClose, 3);
        sparseIntArray.put(R.id.rvYears, 4);
    }

    /**
     * Only bit 1, set by invalidateAll, is ever used.
     */
    public long dirtyFlags;

    public YearListBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots hold the root plus the four mapped children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private YearListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observables are registered; the arguments are picked
        // from slots by type, not in slot order.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3],
                (LinearLayout) bindings[0], (DoostRecyclerView) bindings[4], (DoostTextView) bindings[2]);
        this.dirtyFlags = -1;

        // Clears the tag mapBindings used to find the root.
        this.listContainer.setTag((Object) null);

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
