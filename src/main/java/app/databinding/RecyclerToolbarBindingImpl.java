/*
 * Binds a screen made of a GoopToolbar and a DoostRecyclerView inside a ConstraintLayout, using
 * mapBindings to fill a three-slot array that it passes to RecyclerToolbarBinding. The layout
 * observes no fields, so a binding pass does nothing beyond clearing mDirtyFlags.
 * hasPendingBindings reports true only between invalidateAll and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payments.presentation.SubscriptionHistoryViewModel;

import com.solsalia.doost.R;

public class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {
  /**
   * rate_toolbar and rv_history take slots 1 and 2. Slot 0 is the root, cast to ConstraintLayout
   * and stored as container.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rate_toolbar, 1);
    sViewsWithIds.put(R.id.rv_history, 2);
  }

  public RecyclerToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private RecyclerToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[2]
      );
    this.container.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones value set by the field initializer with 0x2, so exactly one pending
    // pass is scheduled after construction.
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
  public void setModel(@Nullable SubscriptionHistoryViewModel Model) {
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
