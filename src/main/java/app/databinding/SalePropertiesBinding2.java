/*
 * Binds a SalePropertiesViewEntity to an icon and two text views: setSaleProperties stores the
 * entity, sets bit 1 and requests a rebind. When bit 1 or the invalidate bit 2 is set,
 * executeBindings reads the title, subtitle and property type number, resolves a
 * SubscriptionFeatureType, and writes its icon and both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.solvalio.domain.entitiy.SalePropertiesViewEntity;

import app.subscription.feature.SubscriptionFeatureType;
import androidx.databinding.DataBindingComponent;

public class SalePropertiesBinding2 extends SalePropertiesBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout infoIconLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only info_icon needs an id entry, at slot 4; the root at slot 0 and slots 1 to 3 are
        // found by their binding tags.
        sparseIntArray.put(R.id.info_icon, 4);
    }

    public SalePropertiesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SalePropertiesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at slot 0 is not passed up and is kept here as infoIconLayout;
        // the other four views go to the superclass in slot order 1, 4, 3, 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (DoostTextView) bindings[3], (DoostTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.infoIconLayout = layout;
        layout.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSaleProperties(SalePropertiesViewEntity newValue) {
        this.saleProperties = newValue;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalePropertiesViewEntity props = this.saleProperties;
        int iconResId = 0;
        String title = null;
        String subtitle = null;
        SubscriptionFeatureType featureType = null;
        // Mask 3 covers bit 1 from setSaleProperties and bit 2 from invalidateAll, so either one
        // recomputes and rewrites all three views together.
        long flagsAny = dirtyFlags & 3L;
        if (flagsAny != 0L) {
            if (props != null) {
                title = props.getTitle();
                subtitle = props.getSubtitle();
                int propertyTypeNo = props.getPropertyTypeNo();
                // Unknown type numbers fall back to towing.
                SubscriptionFeatureType[] types = SubscriptionFeatureType.values();
                // Checks only the first four constants of values(), in declaration order, and
                // keeps the first whose getTypeId equals propertyTypeNo.
                for (int i = 0; i < 4; i++) {
                    SubscriptionFeatureType type = types[i];
                    if (type.getTypeId() == propertyTypeNo) {
                        featureType = type;
                        break;
                    }
                }
                if (featureType == null) {
                    featureType = SubscriptionFeatureType.TOWING;
                }
            }
            // featureType is null only when props is null; in that case iconResId stays 0 and
            // title and subtitle stay null.
            if (featureType != null) {
                iconResId = featureType.getIconRes();
            }
        }
        if (flagsAny != 0L) {
            ImageView imageView = this.iconImage;
            imageView.setImageResource(iconResId);
            // The subtitle goes to dateText and the title to priceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, title);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
