/*
 * Finds the support page views by id and hands them to SupportPageBinding; there are no
 * expressions to evaluate. The constructor fills a ten-slot array through mapBindings, with slot 0
 * the root layout, and then calls invalidateAll. executeBindings only clears the dirty mask, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsalia.doost.R;

public class SupportPageBindingImpl extends SupportPageBinding  {

    /**
     * Maps each view id to its slot in the array. For example, tv_contact_us maps to 9, so
     * bindings[9] is passed as contactUsText.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.toolbar, 1);
        sparseIds.put(R.id.tv_about_us, 2);
        sparseIds.put(R.id.tv_kvkk, 3);
        sparseIds.put(R.id.tv_terms, 4);
        sparseIds.put(R.id.view7, 5);
        sparseIds.put(R.id.tv_privacy_policy, 6);
        sparseIds.put(R.id.view8, 7);
        sparseIds.put(R.id.tv_faq, 8);
        sparseIds.put(R.id.tv_contact_us, 9);
    }

    public SupportPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold index 0, the root, plus the nine ids listed in sparseIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sparseIds));
    }
    private SupportPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[1]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[9]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[8]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[6]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the plain tag on the root layout, then stores this binding on the root under a
        // keyed tag.
        this.rootLayout.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses. It stays set until executeBindings zeroes the
            // mask.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
