/*
 * Builds the banner binding from one or more root views, using sViewsWithIds to fill a six-slot
 * array that it hands to BaseBannerBinding. The layout has no expressions, so the dirty flag only
 * records whether a pass is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalia.doost.R;

public class BaseBannerBindingImpl extends BaseBannerBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * container, so these ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_left, 1);
    sViewsWithIds.put(R.id.img_right, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_action, 4);
    sViewsWithIds.put(R.id.gdl_horizontal, 5);
  }

  public BaseBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
  }
  private BaseBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding root. The 0 means no observable fields are tracked, which
    // agrees with onFieldChange always returning false.
    super(bindingComponent, roots[0], 0
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
      );
    this.rootGoopToolbar.setTag(null);
    setRootTag(roots);
    // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
    // with the single 0x1 bit and schedules the first pass.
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
