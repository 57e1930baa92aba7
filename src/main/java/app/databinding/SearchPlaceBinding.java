/*
 * Binds a place search screen: a coordinator root holding a search view, a scroll area with a
 * current location entry and a label, a results list and an attribution image. VIEW_IDS maps those
 * views to slots 1–7. No data is bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.solsalia.doost.R;
import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;

public class SearchPlaceBinding extends ListBinding  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static  {
    VIEW_IDS.put(R.id.rootSearchPlace, 1);
    VIEW_IDS.put(R.id.searchView, 2);
    // The scroll layout id is read from a different R class than the other entries.
    VIEW_IDS.put(com.solsalia.doost.R.id.scroll_layout, 3);
    VIEW_IDS.put(R.id.currentLocation, 4);
    VIEW_IDS.put(R.id.textView10, 5);
    VIEW_IDS.put(R.id.list_search, 6);
    VIEW_IDS.put(R.id.powered_by_google, 7);
  }
  public long mDirtyFlags = -1L;
  public SearchPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 slots: slot 0 is the coordinator root, found without an id entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private SearchPlaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: the current location (slot 4) and the list (6) come
    // first, and the root (0) is fifth.
    super(bindingComponent, root, 0
        , (DoostTextView) bindings[4], (DoostRecyclerView) bindings[6], (ImageView) bindings[7]
        , (LinearLayout) bindings[1], (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[3]
        , (SearchView) bindings[2], (DoostTextView) bindings[5]
    );
    this.coordinator.setTag(null);
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Marks a pass as pending; because nothing is bound, that pass only clears the flag.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
