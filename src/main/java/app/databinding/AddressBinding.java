/*
 * Binds an address row: the constructor pulls the tagged and id-mapped views out of the inflated
 * layout, hands them to the superclass and schedules a rebind. There are no variables and no
 * observable slots, so every rebind comes from invalidateAll. executeBindings then sets the title
 * text to null and the subtitle to the address_home string resource.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressBinding extends AbstractTwoTextBinding {

    /**
     * Maps layout ids to slots in the array mapBindings returns: placeIV lands at index 3 and view
     * at index 4, while indexes 0 to 2 come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.placeIV, 3);
        sViewsWithIds.put(R.id.view, 4);
    }


    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    public AddressBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has five entries, one for each index 0 to 4 read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AddressBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] views) {
        super(bindingComponent, root, 0, (DoostTextView) views[2], (DoostTextView) views[1], (ImageView) views[3], (View) views[4]);
        // Clears the tags mapBindings used to find these views, so they carry no binding marker
        // after setup.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this object on the root view so binding lookups from the root find it.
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

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable final Object object, int fieldId) {


        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bits 0 and 1 matter; invalidateAll sets bit 1 (value 2), so 2 & 0x3 = 2 and both
        // texts are rewritten.
        long changedFlags = dirtyFlags & 0x3L;
        java.lang.String addressHomeText = null;
        if ((changedFlags != 0)) {
            if (changedFlags != 0) {
                dirtyFlags |= 0x4L;
            }

            // Reading the string through the subtitle view's resources uses that view's current
            // configuration, such as its locale.
            addressHomeText = subtitleText.getResources().getString(R.string.address_home);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.subtitleText, addressHomeText);
        }
    }
}
