/*
 * Keeps the three campaign text views in step with a BravaLorCodeItem, using a bit mask of pending
 * changes. setCampaignCodeItem and invalidateAll each set a bit and ask the base class for a
 * rebind. executeBindings takes and clears the mask under a lock, then copies the item's code,
 * title and body into the views when either bit is set. The constructor finds the views through
 * mapBindings and ends with invalidateAll, so the first pass fills the views even before an item
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.doost.R;
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem;

public class BravaLorCodeBindingImpl extends BravaLorCodeBinding  {

    /**
     * Maps the coupon-code text id to slot 4 and the copy icon id to slot 5 of the array that
     * mapBindings fills. The private constructor reads those slots by the same numbers, so the two
     * must stay in agreement.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.tv_coupon_code_txt, 4);
        sparseIds.put(R.id.ivCopy, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BravaLorCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, which the private constructor reads; slot 0 is the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sparseIds));
    }
    private BravaLorCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root and on each view whose text executeBindings sets.
        this.root.setTag(null);
        this.campaignCode.setTag(null);
        this.campaignTitle.setTag(null);
        this.campaignBody.setTag(null);
        // Stores this binding on the root view under a keyed tag, so it can be found again from
        // the view.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Sets the mask to 0x2 and requests a rebind, so the first pass writes the texts even with
        // a null item.
        invalidateAll();
    }

    @Override
    public void setCampaignCodeItem(BravaLorCodeItem CampaignCodeItem) {
        this.mCampaignCodeItem = CampaignCodeItem;
        synchronized(this) {
            // Bit 0x1 marks a new item. executeBindings tests it together with the 0x2
            // invalidation bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter call made while the views are
        // updated sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String campaignCodeItemCampaignCode = null;
        com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem campaignCodeItem = mCampaignCodeItem;
        java.lang.String campaignCodeItemCampaignTitle = null;
        java.lang.String campaignCodeItemCampaignBody = null;

        // Example: after only setCampaignCodeItem the mask is 0x1, and 0x1 & 0x3 is 1, so the
        // texts are read and written. With a mask of 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and null is passed to each
                // setText.
                if (campaignCodeItem != null) {
                    // read campaignCodeItem.campaignCode
                    campaignCodeItemCampaignCode = campaignCodeItem.getCampaignCode();
                    // read campaignCodeItem.campaignTitle
                    campaignCodeItemCampaignTitle = campaignCodeItem.getCampaignTitle();
                    // read campaignCodeItem.campaignBody
                    campaignCodeItemCampaignBody = campaignCodeItem.getCampaignBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.campaignCode, campaignCodeItemCampaignCode);
            TextViewBindingAdapter.setText(this.campaignTitle, campaignCodeItemCampaignTitle);
            TextViewBindingAdapter.setText(this.campaignBody, campaignCodeItemCampaignBody);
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
