/*
 * Binds the question list screen, whose root holds a toolbar and two included question_item
 * layouts. executeBindings reads the view model's first and second dialog states and registers
 * them as observed fields 0 and 2, so later changes reach onFieldChange. It then passes each
 * current value to an included binding. Dirty bits choose which half runs. The included bindings
 * are invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.ui.breakdown.BreakdownQuestionViewModel;
import app.ui.breakdown.QuestionItem;

/**
 * Binds the question list screen. The two included question_item layouts become firsQuestion and
 * secondQuestion, and each shows one of the view model's dialog states.
 */
public class QuestionListBinding extends ToolbarBinding  {
  /**
   * Sized 4, matching the number of binding slots.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  public static final SparseIntArray VIEW_IDS;
  static  {
    // Both includes sit inside slot 0, the root, and fill slots 1 and 2.
    sIncludes.setIncludes(0, new String[]{"question_item", "question_item"}
        , new int[]{1, 2}
        , new int[]{R.layout.question_item, R.layout.question_item});
    VIEW_IDS = new SparseIntArray();
    // The toolbar is not an include and fills the last slot.
    VIEW_IDS.put(R.id.toolbar, 3);
  }
  public long mDirtyFlags = -1L;
  public QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, VIEW_IDS));
  }
  private QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 gives the ids 0–3 that onFieldChange switches on.
    super(bindingComponent, root, 4
        , (PlaceItemBinding) bindings[1], (ConstraintLayout) bindings[0], (PlaceItemBinding) bindings[2]
        , (GoopToolbar) bindings[3]
    );
    // Containing the included bindings ties them to this one, so their rebind requests go through
    // this binding.
    setContainedBinding(this.firsQuestion);
    this.rootInvoiceInfo.setTag(null);
    setContainedBinding(this.secondQuestion);
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout counts as pending for the whole screen.
    if (firsQuestion.hasPendingBindings()) {
      return true;
    }
    if (secondQuestion.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is covered by both read masks in executeBindings, so an invalidation re-reads both
      // dialog states.
      mDirtyFlags = 0x20L;
    }
    firsQuestion.invalidateAll();
    secondQuestion.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the caller a rebind is needed; any other local id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSecondDialogState((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeCancelButton((PlaceItemBinding) object, fieldId);
      case 2 :
        return onChangeViewModelFirstDialogState((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeConfirmButton((PlaceItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSecondDialogState(androidx.databinding.ObservableField ViewModelSecondDialogState, int fieldId) {
    // Only field id 0 marks a change here; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Despite its name, this handles local field 1, whose flag 0x2 maps to firsQuestion.
   */
  private boolean onChangeCancelButton(PlaceItemBinding FirsQuestion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstDialogState(androidx.databinding.ObservableField ViewModelFirstDialogState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles local field 3, whose flag 0x8 maps to secondQuestion.
   */
  private boolean onChangeConfirmButton(PlaceItemBinding SecondQuestion, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firsQuestion.setLifecycleOwner(lifecycleOwner);
    secondQuestion.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setViewModel(BreakdownQuestionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 falls in both masks, so a new view model refreshes both included layouts.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    QuestionItem viewModelFirstDialogStateValue = null;
    QuestionItem viewModelSecondDialogStateValue = null;
    BreakdownQuestionViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField viewModelFirstDialogState = null;
    androidx.databinding.ObservableField viewModelSecondDialogState = null;
    // 0x35 is the union of the two masks below. For example, a change to only the second dialog
    // state sets 0x1, which passes 0x31 but not 0x34, so only secondQuestion is updated.
    if ((dirtyFlags & 0x35L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if(viewModel != null) {
          viewModelSecondDialogState = viewModel.getSecondDialogState();
        }
        // Re-registering on every read moves observation to the current observable; a null
        // observable (no view model) drops the old registration.
        updateRegistration(0, viewModelSecondDialogState);
        if(viewModelSecondDialogState != null) {
          viewModelSecondDialogStateValue = (QuestionItem) viewModelSecondDialogState.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if(viewModel != null) {
          viewModelFirstDialogState = viewModel.getFirstDialogState();
        }
        updateRegistration(2, viewModelFirstDialogState);
        if(viewModelFirstDialogState != null) {
          viewModelFirstDialogStateValue = (QuestionItem) viewModelFirstDialogState.get();
        }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The first dialog state goes to firsQuestion and the second to secondQuestion, so the order
      // is crossed relative to field ids.
      this.firsQuestion.setPlace(viewModelFirstDialogStateValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.secondQuestion.setPlace(viewModelSecondDialogStateValue);
    }
    // The included layouts are run on every pass, whatever flags were set here.
    executeBindingsOn(firsQuestion);
    executeBindingsOn(secondQuestion);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.secondDialogState
      flag 1 (0x2L): firsQuestion
      flag 2 (0x4L): viewModel.firstDialogState
      flag 3 (0x8L): secondQuestion
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
