/*
 * Shows a price title and a price text taken from an RsaPriceInfo object. setPriceInfo stores the
 * object, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a copy of both bits and clears them. If either bit was set, it reads the title and price
 * text and writes them to the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;

public class RsaPriceInfoBinding extends PriceInfoBinding {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Only the info button has an id entry; slots 0 to 2 are filled without one, with slot 0
        // read as the ConstraintLayout and slots 1 and 2 as text views.
        viewIndexes.put(R.id.showInfoBtn, 3);
    }

    public RsaPriceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover index 3, the highest in use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private RsaPriceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
        );
        this.priceTitle.setTag(null);
        this.priceLayout.setTag(null);
        this.priceValue.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x2 is the full-rebind bit, because 0x1 stands for the price info.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPriceInfo(com.solsalia.doost.data.model.response.RsaPriceInfo PriceInfo) {
        // The object is stored before its bit is set, so the pass that follows reads the new
        // value.
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a setPriceInfo that arrives during a
            // pass sets a bit that a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsalia.doost.data.model.response.RsaPriceInfo priceInfo = mPriceInfo;
        java.lang.String priceInfoPrice = null;
        java.lang.String priceInfoTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views are written even before any price info is set.
        if ((dirtyFlags & 0x3L) != 0L) {



                // A null price info leaves both strings null, and both views receive null text.
                if (priceInfo != null) {
                    // read priceInfo.title
                    priceInfoTitle = priceInfo.getTitle();
                    // read priceInfo.price
                    priceInfoPrice = priceInfo.getPriceText();
                }
        }
        // Uses the same mask as the read above, so views are written only when their values were
        // just re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTitle, priceInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceValue, priceInfoPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
