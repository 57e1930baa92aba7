/*
 * Binds a splash layout given as an array of root views. mapBindings walks all the roots, the
 * first root becomes the binding's root, and every root is tagged with this binding. With no
 * variables or observed fields, the dirty flag only records that a pass is pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SplashBindingImpl extends SplashBinding {

    /**
     * Id-mapped views take slots 1 to 4; slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.solsalia.doost.R.id.img_logo, 1);
        sViewsWithIds.put(com.solsalia.doost.R.id.tv_action, 2);
        sViewsWithIds.put(com.solsalia.doost.R.id.img_action, 3);
        sViewsWithIds.put(com.solsalia.doost.R.id.gdl_horizontal, 4);
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding's root. Slots go to the parent in its parameter order: 0 root
        // layout, 4 guideline, 3 action image, 1 logo, 2 action text.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Tags each root view with this binding, not just the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
