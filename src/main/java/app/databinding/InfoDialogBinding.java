/*
 * Binds an info dialog layout that has no variables or observables, so it only maps its views and
 * keeps the dirty-flag cycle. The constructor fills a 4-slot array, passes the views to
 * ImageTextBinding and invalidates; executeBindings then only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsalia.doost.component.textview.DoostTextView;

public class InfoDialogBinding extends ImageTextBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solsalia.doost.R.id.tvInfoTitle, 1);
    sViewsWithIds.put(com.solsalia.doost.R.id.closeBtn, 2);
    sViewsWithIds.put(com.solsalia.doost.R.id.tvInfoMsg, 3);
  }

  // pending rebind bits; -1 marks everything dirty until the first invalidateAll()
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills 4 slots: slot 0 holds the tagged root layout, and sViewsWithIds places the
   * title, close button and message at slots 1 to 3.
   */
  public InfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private InfoDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are ever registered.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (DoostTextView) bindings[3]
        , (DoostTextView) bindings[1]
    );
    // Clears the mapping tag on the root layout and stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 keeps hasPendingBindings true until the next executeBindings pass clears it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No observables are registered, so every id falls through and returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * No values need to be written, so clearing the bits under the lock is the whole pass.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
