/*
 * Shows one campaign detail: an image loaded from its URL, its caption as the title and its
 * sub-spot info as the subtitle, and it hides the subtitle once the campaign is marked used.
 * setCampaignDetail stores the model and marks bit 0x1, and invalidateAll marks bit 0x2. When
 * either bit is set, executeBindings reads the model once and pushes all four view updates. The
 * model is a plain object rather than an observable, so edits inside it show only after
 * setCampaignDetail or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalia.doost.data.model.response.CampaignDetail;

public class CampaignDetailBindingImpl extends CampaignDetailBinding {

    public CampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the id map means every bound view is found by its binding tag; the
        // array has four slots, with the root container at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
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
    public void setCampaignDetail(@Nullable com.solsalia.doost.data.model.response.CampaignDetail CampaignDetail) {
        this.mCampaignDetail = CampaignDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String campaignDetailCampaignImageUrl = null;
        int subtitleViewAndroidPrivateVisibilityInt = 0;
        java.lang.String campaignDetailCampaignCaption = null;
        java.lang.String campaignDetailCampaignSubSpotInfo = null;
        CampaignDetail campaignDetail = mCampaignDetail;
        boolean campaignDetailUsed = false;

        // Mask 0x3 covers both the setter bit and the invalidate bit; with a null model every
        // string stays null and campaignDetailUsed stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (campaignDetail != null) {
                    // read campaignDetail.campaignImageUrl
                    campaignDetailCampaignImageUrl = campaignDetail.getCampaignImageUrl();
                    // read campaignDetail.campaignSubSpotInfo
                    campaignDetailCampaignSubSpotInfo = campaignDetail.getCampaignSubSpotInfo();
                    // read campaignDetail.used
                    campaignDetailUsed = campaignDetail.isUsed();
                    // read campaignDetail.campaignCaption
                    campaignDetailCampaignCaption = campaignDetail.getCampaignCaption();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(campaignDetailUsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: isUsed() true gives GONE, so only the image and the title show; false,
                // or a null model, gives VISIBLE.
                if (campaignDetailUsed) {
                    subtitleViewAndroidPrivateVisibilityInt = View.GONE;
                }
                else {
                    subtitleViewAndroidPrivateVisibilityInt = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.util.BindingAdaptersKt.loadImage(this.imageView, campaignDetailCampaignImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, campaignDetailCampaignCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, campaignDetailCampaignSubSpotInfo);
            this.subtitleView.setVisibility(subtitleViewAndroidPrivateVisibilityInt);
        }


    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
