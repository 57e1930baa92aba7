/*
 * Binds a layout whose root is a MaterialCardView with an image and a DoostTextView, filling the
 * IconTextBinding fields from a three-slot array built by mapBindings. Nothing in the layout is
 * observed. The dirty flag only records whether a pass is pending between invalidateAll and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalia.doost.R;
import com.google.android.material.card.MaterialCardView;

public class ImageTextBinding2Impl extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivService, 1);
    sViewsWithIds.put(R.id.tvService, 2);
  }
  // views
  @NonNull
  public final MaterialCardView mboundView0;

  public ImageTextBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  private ImageTextBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[1]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
      );
    // The card root sits in slot 0 but is not a parameter of the IconTextBinding constructor, so
    // this class keeps it in its own field.
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Replaces the all-ones value left by the field initializer with 0x1, so hasPendingBindings
    // reports true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
