/*
 * Fills an item row from an AccountListItem. setModel stores the model, marks flag 0x1 and
 * requests a rebind; executeBindings then copies the title into the text view and the image
 * resource id into the image view. Flags are read and cleared under the object lock, so a change
 * made during a rebind is kept for the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.item.AccountListItem;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the three views are found through their binding tags: the root
        // layout in slot 0, the image in 1, the text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            );
        // Clears the tags that mapBindings needed to find these views.
        this.image.setTag(null);
        this.containerLayout.setTag(null);
        this.text.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setModel(AccountListItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        AccountListItem model = mModel;
        int modelImageResId = 0;
        // The 0x3 mask covers the model flag and the invalidate-all flag. With a null model the
        // title stays null and the resource id stays 0, and both are still written to the views.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.title and model.imageResId
            modelTitle = model.getTitle();
            modelImageResId = model.getImageResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImageResource(modelImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
      */
}
