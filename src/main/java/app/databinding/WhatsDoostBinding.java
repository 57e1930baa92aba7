/*
 * Concrete binding for a static screen built on ToolbarLayoutBinding. The root LinearLayout, a
 * toolbar and a text view are located once and stored, and there are no variables or observables
 * to bind. Its single dirty bit only records that the first pass is pending, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WhatsDoostBinding extends ToolbarLayoutBinding {

    /**
     * The toolbar and the text view are found by id at slots 1 and 2; slot 0 is the root
     * container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsalia.doost.R.id.toolbar, 1);
        sViewsWithIds.put(com.solsalia.doost.R.id.tv_whats_doost, 2);
    }

    public WhatsDoostBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WhatsDoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[1]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            );
        // Clears the root's layout tag and stores this binding on it under the dataBinding key.
        this.container.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until executeBindings runs and clears
                // the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
