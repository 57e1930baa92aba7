/*
 * Binds one partner entry. setPartnerDetail stores the model, sets bit 1 and requests a rebind.
 * executeBindings then copies the partner's title and districtWithCity into two text views. There
 * are no observable slots, so the texts change only through setPartnerDetail or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.PartnerDetailList;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ServiceTypeBinding extends AbstractPartnerBinding {

    /**
     * Indexes 3 to 5 come from ids; indexes 0 to 2 are the tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.ivPlace, 3);
        sViewsWithIds.put(R.id.tvServiceType, 4);
        sViewsWithIds.put(R.id.view14, 5);
    }


    /**
     * Bit 1 (value 1) means partnerDetail was set and bit 2 (value 2) means full invalidate; the
     * initial -1 is replaced in the constructor.
     */
    public long dirtyFlags = -1;

    public ServiceTypeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries, for indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ServiceTypeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, 0
                , (ImageView) views[3]
                , (ConstraintLayout) views[0]
                , (DoostTextView) views[2]
                , (DoostTextView) views[1]
                , (DoostTextView) views[4]
                , (View) views[5]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        super.requestRebind();
    }

    /**
     * Always false, because localFieldCount is 0 and no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable final Object object, int fieldId) {


        return false;
    }

    @Override
    public void setPartnerDetail(@Nullable final PartnerDetailList partnerDetail) {
        // Assigned before flagging so the next executeBindings reads the new value.
        this.partnerDetail = partnerDetail;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartnerDetailList partnerDetail = this.partnerDetail;
        java.lang.String partnerDetailTitle = null;
        java.lang.String partnerDetail_getDistrictWithCity = null;
        // Either bit triggers a read; a null partnerDetail leaves both strings null, which clears
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (partnerDetail != null) {
                    // read partnerDetail.title
                    partnerDetailTitle = partnerDetail.getTitle();
                    // read partnerDetail.districtWithCity
                    partnerDetail_getDistrictWithCity = partnerDetail.getDistrictWithCity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText receives districtWithCity and phoneText receives title.
            TextViewBindingAdapter.setText(this.nameText, partnerDetail_getDistrictWithCity);
            TextViewBindingAdapter.setText(this.phoneText, partnerDetailTitle);
        }
    }
}
