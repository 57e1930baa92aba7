/*
 * Binds the account-actions layout to a FlaggedViewModel and enables the action button from the
 * model's loadingState field. The constructor finds the views with mapBindings and calls
 * invalidateAll. setViewModel and loadingState changes set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits, re-registers the listener and updates the button.
 * All of these paths share mDirtyFlags and guard it by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.base.viewmodel.FlaggedViewModel;
import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public class AccountActionsBinding extends AccountActionsBaseBinding {
  /**
   * Slots 0 and 1 are not in this map because the root layout and the action button are found by
   * their binding tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(com.seltanor.android.R.id.title, 3);
    sViewsWithIds.put(com.seltanor.android.R.id.message, 4);
    sViewsWithIds.put(R.id.deactivate_account_container, 5);
    sViewsWithIds.put(R.id.deactivate_check_box, 6);
    sViewsWithIds.put(R.id.deactivate_account_title, 7);
    sViewsWithIds.put(R.id.deactivate_account_message, 8);
    sViewsWithIds.put(R.id.erase_account_container, 9);
    sViewsWithIds.put(R.id.erase_check_box, 10);
    sViewsWithIds.put(R.id.erase_account_title, 11);
    sViewsWithIds.put(R.id.erase_account_message, 12);
  }

  /**
   * Bit 0x1 marks a loadingState change, 0x2 a new viewModel and 0x4 a full rebind; the
   * invalidateAll call in the constructor replaces the -1 start value.
   */
  public long mDirtyFlags = -1L;

  public AccountActionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private AccountActionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (DoostButton) bindings[1],
        (ConstraintLayout) bindings[5], (DoostTextView) bindings[8],
        (DoostTextView) bindings[7], (CheckBox) bindings[6],
        (ConstraintLayout) bindings[9], (DoostTextView) bindings[12],
        (DoostTextView) bindings[11], (CheckBox) bindings[10],
        (DoostTextView) bindings[4], (ConstraintLayout) bindings[0],
        (DoostTextView) bindings[3],
        (GoopToolbar) bindings[2]);
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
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

  @Override
  public void setViewModel(FlaggedViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoadingState(ObservableField viewModelLoadingState,
      int fieldId) {
    // Only fieldId 0, which is reported when ObservableField.set runs, sets 0x1; returning true
    // makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a change that arrives during a pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingState = false;
    FlaggedViewModel viewModel = this.viewModel;
    ObservableField viewModelLoadingState1 = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.loadingState
        viewModelLoadingState1 = viewModel.loadingState;
      }
      // Moves the slot 0 listener to the current model's loadingState field, or drops it when the
      // model is null.
      updateRegistration(0, viewModelLoadingState1);

      // read viewModel.loadingState.get()
      viewModelLoadingState = ViewDataBinding.safeUnbox(
          viewModelLoadingState1 != null ? (Boolean) viewModelLoadingState1.get() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The button is enabled only while loadingState holds true; a null model, null field or null
      // value unboxes to false and disables the button.
      this.actionButton.setEnabled(viewModelLoadingState);
    }
  }
}
