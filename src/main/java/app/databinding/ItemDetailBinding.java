/*
 * Shows an OnBoardingListItem's title and subtitle in two text views. setInfoModel stores the item
 * and ORs dirty bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and clears the dirty
 * word under the lock, and if either bit is set it reads getTitle and getSubTitle and writes them
 * to titleText and messageText. With a null model both views receive null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltanor.android.R;

import app.ui.item.OnBoardingListItem;

public class ItemDetailBinding extends InfoItemBinding {


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the word under one lock means a setInfoModel during the pass sets a
        // new bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = itemDirtyFlags;
            itemDirtyFlags = 0;
        }
        OnBoardingListItem infoModel = this.infoModel;

        String messageTextString = null;
        String titleTextString = null;

        // Example: invalidateAll alone gives 0x2, and 0x2 & 0x3 is non-zero, so the current model
        // is read even if it did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            if (infoModel != null) {
                // read infoModel.title
                titleTextString = infoModel.getTitle();
                // read infoModel.subTitle
                messageTextString = infoModel.getSubTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
    }

    // dirty flag

    public long itemDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed: all three slots, the root in 0 and the text views in 1 and 2, are
        // found without id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, (android.util.SparseIntArray) null));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[1] go to the superclass in that order; its parameter order
        // decides which becomes messageText and which titleText.
        super(bindingComponent, root, 0
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 0x2, which still falls inside the 0x3 mask checked by
            // executeBindings.
            itemDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (itemDirtyFlags != 0) {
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
    public void setInfoModel(OnBoardingListItem infoModel) {
        this.infoModel = infoModel;

        synchronized (this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
            itemDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
