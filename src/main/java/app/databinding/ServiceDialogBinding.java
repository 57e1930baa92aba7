/*
 * Binds a confirm-style dialog to a DialogViewModel that exposes a dialogData field and four
 * ObservableInt visibilities. Each observable gets its own local field id and dirty bit, and
 * setViewModel and invalidateAll use bits 0x20 and 0x40. executeBindings reads only the values
 * whose bit, or one of those two shared bits, is set, and then writes texts and visibilities
 * guarded by the same masks. This lets a change to one visibility touch only its one view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.dialog.model.DialogViewModel;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public class ServiceDialogBinding extends ConfirmDialogBinding {

  /**
   * Maps the untagged container and view ids to slots 5 and 6 for mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.view, 6);
  }

  // pending rebind bits; -1 marks everything dirty until the first invalidateAll()
  public long mDirtyFlags = -1L;

  @NonNull
  public final CoordinatorLayout rootLayout2;

  /**
   * mapBindings fills 7 slots: the tagged views occupy 0 to 4 and the id-listed views 5 and 6.
   */
  public ServiceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ServiceDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 reserves local field ids 0 to 4, one for each observable that onFieldChange
    // dispatches.
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[5]
        , (DoostTextView) bindings[2]
        , (DoostTextView) bindings[1]
        , (DoostButton) bindings[3]
        , (DoostButton) bindings[4]
        , (ImageView) bindings[6]
    );
    // Clears the mapping tags on the tagged views and stores this binding on the root view.
    // rootLayout2 exists only in this subclass, so it is read from slot 0 here.
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.confirmButton.setTag(null);
    this.rootLayout2 = (CoordinatorLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x40 is part of every mask in executeBindings, so the next pass reads and writes
   * everything.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
   * Bit 0x20 is also part of every mask, so a new model re-fetches all five observables and
   * re-registers them. A null model leaves every visibility at 0, which is View.VISIBLE, and every
   * text null. Listeners of property id 13 are notified before the rebind is requested.
   */
  @Override
  public void setViewModel(@Nullable DialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  /**
   * Ids 0 to 4 match the updateRegistration calls in executeBindings; any other id returns false
   * and causes no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFirstBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelDialogData((androidx.databinding.ObservableField<app.ui.dialog.model.DialogViewEntity>) object, fieldId);
      case 3 :
        return onChangeViewModelSecondBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets a bit. Bit 0x1 falls only in mask 0x61, so only confirmButton's visibility
   * is refreshed.
   */
  private boolean onChangeViewModelFirstBtnVisibility(androidx.databinding.ObservableInt ViewModelFirstBtnVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 falls only in mask 0x62, so only the messageText visibility is refreshed.
   */
  private boolean onChangeViewModelTitleVisibility(androidx.databinding.ObservableInt ViewModelTitleVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 falls only in mask 0x64, so all four texts are read again from the new dialogData
   * value.
   */
  private boolean onChangeViewModelDialogData(androidx.databinding.ObservableField<app.ui.dialog.model.DialogViewEntity> ViewModelDialogData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 falls only in mask 0x68, so only cancelButton's visibility is refreshed.
   */
  private boolean onChangeViewModelSecondBtnVisibility(androidx.databinding.ObservableInt ViewModelSecondBtnVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 falls only in mask 0x70, so only the titleText visibility is refreshed.
   */
  private boolean onChangeViewModelMessageVisibility(androidx.databinding.ObservableInt ViewModelMessageVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the bits under the lock, so a change that arrives mid-pass sets new bits and
   * triggers another pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDialogDataMessage = null;
    java.lang.String viewModelDialogDataTitle = null;
    java.lang.String viewModelDialogDataSecondBtnName = null;
    androidx.databinding.ObservableField<app.ui.dialog.model.DialogViewEntity> viewModelDialogData = null;
    androidx.databinding.ObservableInt viewModelFirstBtnVisibility = null;
    int viewModelMessageVisibilityValue = 0;
    int viewModelSecondBtnVisibilityValue = 0;
    app.ui.dialog.model.DialogViewModel viewModel = mViewModel;
    app.ui.dialog.model.DialogViewEntity viewModelDialogDataGetValue = null;
    int viewModelFirstBtnVisibilityValue = 0;
    java.lang.String viewModelDialogDataFirstBtnName = null;
    int viewModelTitleVisibilityValue = 0;
    androidx.databinding.ObservableInt viewModelTitleVisibility = null;
    androidx.databinding.ObservableInt viewModelSecondBtnVisibility = null;
    androidx.databinding.ObservableInt viewModelMessageVisibility = null;

    // 0x7f is the union of all seven bits. Each inner mask combines one observable's bit with 0x20
    // and 0x40. For example, after the second button's visibility changes the snapshot is 0x8:
    // only 0x68 matches, so one value is read and one view is updated.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Points each slot at the model's current observable, replacing any earlier registration; a
      // null observable clears its slot and leaves the value at 0.
      if ((dirtyFlags & 0x61L) != 0) {
          if (viewModel != null) {
            // read viewModel.firstBtnVisibility
            viewModelFirstBtnVisibility = viewModel.getFirstBtnVisibility();
          }
        updateRegistration(0, viewModelFirstBtnVisibility);


        if (viewModelFirstBtnVisibility != null) {
          // read viewModel.firstBtnVisibility.get()
          viewModelFirstBtnVisibilityValue = viewModelFirstBtnVisibility.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
          if (viewModel != null) {
            // read viewModel.titleVisibility
            viewModelTitleVisibility = viewModel.getTitleVisibility();
          }
        updateRegistration(1, viewModelTitleVisibility);


        if (viewModelTitleVisibility != null) {
          // read viewModel.titleVisibility.get()
          viewModelTitleVisibilityValue = viewModelTitleVisibility.get();
        }
      }
      // The dialog texts are read as a group: if dialogData or its value is null, all four strings
      // stay null.
      if ((dirtyFlags & 0x64L) != 0) {
          if (viewModel != null) {
            // read viewModel.dialogData
            viewModelDialogData = viewModel.getDialogData();
          }
        updateRegistration(2, viewModelDialogData);


          if (viewModelDialogData != null) {
            // read viewModel.dialogData.get()
            viewModelDialogDataGetValue = viewModelDialogData.get();
          }


        if (viewModelDialogDataGetValue != null) {
          // read viewModel.dialogData.get().message
          viewModelDialogDataMessage = viewModelDialogDataGetValue.getMessage();
          // read viewModel.dialogData.get().title
          viewModelDialogDataTitle = viewModelDialogDataGetValue.getTitle();
          // read viewModel.dialogData.get().firstBtnName
          viewModelDialogDataFirstBtnName = viewModelDialogDataGetValue.getFirstBtnName();
          // read viewModel.dialogData.get().secondBtnName
          viewModelDialogDataSecondBtnName = viewModelDialogDataGetValue.getSecondBtnName();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
          if (viewModel != null) {
            // read viewModel.secondBtnVisibility
            viewModelSecondBtnVisibility = viewModel.getSecondBtnVisibility();
          }
        updateRegistration(3, viewModelSecondBtnVisibility);


        if (viewModelSecondBtnVisibility != null) {
          // read viewModel.secondBtnVisibility.get()
          viewModelSecondBtnVisibilityValue = viewModelSecondBtnVisibility.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
          if (viewModel != null) {
            // read viewModel.messageVisibility
            viewModelMessageVisibility = viewModel.getMessageVisibility();
          }
        updateRegistration(4, viewModelMessageVisibility);


        if (viewModelMessageVisibility != null) {
          // read viewModel.messageVisibility.get()
          viewModelMessageVisibilityValue = viewModelMessageVisibility.get();
        }
      }
    }
    // All four texts are written together from the same dialogData snapshot, so they stay
    // consistent with one another.
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDialogDataMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelDialogDataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelDialogDataFirstBtnName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelDialogDataSecondBtnName);
    }
    // Each visibility is written only when its own mask matches. This mask combines the
    // messageVisibility bit with the model and invalidate bits.
    if ((dirtyFlags & 0x70L) != 0) {

      this.titleText.setVisibility(viewModelMessageVisibilityValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.messageText.setVisibility(viewModelTitleVisibilityValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.confirmButton.setVisibility(viewModelFirstBtnVisibilityValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.cancelButton.setVisibility(viewModelSecondBtnVisibilityValue);
    }
  }
}
