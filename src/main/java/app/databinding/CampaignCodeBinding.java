/*
 * Shows one campaign code item in three text views. setItem stores the BravaLorCodeItem, ORs dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the dirty word under the lock. If either bit is set, it reads the code, title and body
 * from the item and writes them to codeText, dateText and statusText in that pairing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsalia.doost.R;
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem;

public class CampaignCodeBinding extends BravaLorCodeBinding2 {

    /**
     * Only the coupon code text view is found by id, into slot 4. Slots 0 to 3 are not in this
     * map; they are the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray campaignViewIds;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A setItem that arrives during the pass
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = campaignDirtyFlags;
            campaignDirtyFlags = 0;
        }
        BravaLorCodeItem item = this.item;

        String campaignTitle = null;
        String campaignCode = null;
        String campaignBody = null;

        // Example: after setItem alone the word is 0x1, and 0x1 & 0x3 is non-zero, so the item is
        // read. With a null item all three strings stay null and are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.campaignCode
                campaignCode = item.getCampaignCode();
                // read item.campaignTitle
                campaignTitle = item.getCampaignTitle();
                // read item.campaignBody
                campaignBody = item.getCampaignBody();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, campaignCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, campaignTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, campaignBody);
        }
    }

    // dirty flag

    public long campaignDirtyFlags = -1L;

    static {
        campaignViewIds = new android.util.SparseIntArray();
        campaignViewIds.put(R.id.tv_coupon_code_txt, 4);
    }
    /**
     * Slot 0, the layout root. This class holds it directly rather than through the superclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CampaignCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, campaignViewIds));
    }

    private CampaignCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the view found through R.id.tv_coupon_code_txt; the other three text
        // views come from slots 1 to 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass runs the item branch even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            campaignDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (campaignDirtyFlags != 0) {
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
    public void setItem(BravaLorCodeItem Item) {
        this.item = Item;
        synchronized (this) {
            // ORs in bit 0x1, so a pending invalidateAll bit 0x2 is kept.
            campaignDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then schedules the pass that copies the item's text
        // into the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
