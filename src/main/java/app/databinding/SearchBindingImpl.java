/*
 * Binds a search screen with a LinearLayout root, two ConstraintLayouts, a title, a close image, a
 * SearchView and a brand list. mapBindings fills a seven-slot array from sViewsWithIds, and the
 * constructor passes the views to SearchBinding. No expression is observed, so executeBindings
 * only clears the pending flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalia.doost.R;

public class SearchBindingImpl extends SearchBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTop, 1);
    sViewsWithIds.put(R.id.clTitle, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.imgClose, 4);
    sViewsWithIds.put(R.id.searchView, 5);
    sViewsWithIds.put(R.id.rvBrands, 6);
  }

  public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow SearchBinding's parameter order. clTitle from slot 2 comes before clTop
    // from slot 1, and the root from slot 0 is fourth.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[6]
      , (androidx.appcompat.widget.SearchView) bindings[5]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
      );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value. hasPendingBindings then stays true until
        // executeBindings resets the flag to 0.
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
