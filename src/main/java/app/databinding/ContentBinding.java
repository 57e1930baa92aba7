/*
 * Binds a layout whose only mapped view is the root ConstraintLayout. No variables are bound, so
 * the dirty flag only tracks whether a first pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanor.android.R;

public class ContentBinding extends ContainerBinding  {
  public long mDirtyFlags = -1L;
  public ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One binding slot; index 0 is the root, cast to ConstraintLayout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to set, so a bind just clears the pending flag set by invalidateAll.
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
