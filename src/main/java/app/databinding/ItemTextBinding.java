/*
 * Binds two strings to two text views: each setter stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings then takes and clears the bits under the lock and writes
 * only the views whose bits are set. Bit 1 tracks secondaryText, bit 2 primaryText, and bit 4
 * means invalidate everything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.seltanor.android.R;

import androidx.databinding.DataBindingComponent;

public class ItemTextBinding extends TextPairBinding {

    public long mDirtyFlags;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three slots come from binding tags: the root layout at 0,
        // then the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (DoostTextView) bindings[1], (DoostTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPrimaryText(String text) {
        this.primaryText = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSecondaryText(String text) {
        this.secondaryText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String secondary = this.secondaryText;
        String primary = this.primaryText;
        // Mask 5 is bits 1 and 4, and mask 6 is bits 2 and 4; after only setPrimaryText the flags
        // are 2, so 2 & 6 updates primaryView while 2 & 5 is 0 and secondaryView is left alone.
        long flags5 = dirtyFlags & 5L;
        long flags6 = dirtyFlags & 6L;
        if (flags6 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryView, primary);
        }
        if (flags5 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, secondary);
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
            // Bit 4 is in both masks, so the next pass rewrites both views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
