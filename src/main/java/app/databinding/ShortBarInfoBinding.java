/*
 * Binds a ShortBarInfo to three text views, using its title1, title2 and title3 getters.
 * setShortBarInfo stores the model and sets 0x1, invalidateAll sets 0x2, and executeBindings reads
 * and clears mDirtyFlags under the lock before it writes the texts. No observable field is
 * registered, so a change inside a ShortBarInfo that is already set shows only after one of these
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse;

public class ShortBarInfoBinding extends ShortBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only bg_img is found by id, at slot 4; slots 0 to 3 are views found by their binding
        // tags, and the constructor clears those tags with setTag(null).
        sViewsWithIds.put(R.id.bg_img, 4);
    }

    public ShortBarInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShortBarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding has no observable slots, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // The mDirtyFlags initializer has already run at this point, because field initializers
        // run right after the super constructor, so this call replaces the all-ones value with
        // 0x2.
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
    public void setShortBarInfo(GetMainMenuInfoResponse.ShortBarInfo ShortBarInfo) {
        this.shortBarInfo = ShortBarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        String shortBarInfoTitle2 = null;
        GetMainMenuInfoResponse.ShortBarInfo shortBarInfo = this.shortBarInfo;
        java.lang.String shortBarInfoTitle3 = null;
        java.lang.String shortBarInfoTitle1 = null;

        // Mask 0x3 covers both bits; a null shortBarInfo leaves all three strings null, so the
        // texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shortBarInfo != null) {
                    // read shortBarInfo.title2
                    shortBarInfoTitle2 = shortBarInfo.getTitle2();
                    // read shortBarInfo.title3
                    shortBarInfoTitle3 = shortBarInfo.getTitle3();
                    // read shortBarInfo.title1
                    shortBarInfoTitle1 = shortBarInfo.getTitle1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText gets title3, subtitleText gets title2 and valueText gets title1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shortBarInfoTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shortBarInfoTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, shortBarInfoTitle1);
        }
    }

    // bit 0 (0x1L): shortBarInfo changed, bit 1 (0x2L): rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
