/*
 * Binds the requests list screen to a RequestsViewModel and switches between a list layout and the
 * recycler view from its loading flag. The constructor maps 9 slots, passes the shared views to
 * AbstractListBinding, keeps two extra LinearLayouts and marks everything dirty. setViewModel and
 * a loadingState change each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * reads the flag and sets the two visibilities as opposites of each other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.ui.requests.RequestsViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ListFragmentBinding extends AbstractListBinding  {

  /**
   * Maps ids of untagged views (toolbar, shimmer, empty image and two guidelines) to slots 4 to 8
   * so that mapBindings can place them.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solsalia.doost.R.id.toolbar, 4);
    sViewsWithIds.put(com.solsalia.doost.R.id.shimmer_view_container, 5);
    sViewsWithIds.put(com.solsalia.doost.R.id.img_garage_empty, 6);
    sViewsWithIds.put(com.solsalia.doost.R.id.gdl_horizontal, 7);
    sViewsWithIds.put(com.solsalia.doost.R.id.gdl_vertical, 8);
  }

  // pending rebind bits; -1 marks everything dirty until the first invalidateAll()
  public long mDirtyFlags = -1L;

  /**
   * Slot 1 of the mapped array; it is read only by this subclass.
   */
  @NonNull
  public final LinearLayout headerLayout;
  /**
   * Slot 3; executeBindings makes it VISIBLE while loading.
   */
  @NonNull
  public final LinearLayout listLayout;

  /**
   * mapBindings fills 9 slots: the tagged views occupy 0 to 3 and the id-listed views 4 to 8.
   */
  public ListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ListFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field id 0 for the loadingState observable.
    super(bindingComponent, root, 1
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (DoostRecyclerView) bindings[2]
        , (ShimmerFrameLayout) bindings[5]
        , (GoopToolbar) bindings[4]
    );
    // Clears the mapping tags on the four tagged views and stores this binding on the root view
    // before the first full bind.
    this.headerLayout = (LinearLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.listLayout = (LinearLayout) bindings[3];
    this.listLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x4 lies in mask 0x7, so the next pass reads every value again.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
   * Bit 0x2 makes the next pass fetch loadingState from the new model. A null model reads as not
   * loading, so listLayout becomes GONE and recyclerView VISIBLE. Listeners of property id 13 are
   * notified before the rebind is requested.
   */
  @Override
  public void setViewModel(@Nullable RequestsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  /**
   * Only id 0 is registered, by updateRegistration in executeBindings; any other id returns false
   * so that no rebind follows.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole field, sets bit 0x1 and returns true so that the base
   * class schedules a rebind.
   */
  private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the bits under the lock, so a change made during the pass sets new bits for
   * another pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingStateViewVISIBLEViewGONE = 0;
    int viewModelLoadingStateViewGONEViewVISIBLE = 0;
    app.ui.requests.RequestsViewModel viewModel = mViewModel;
    boolean viewModelLoadingStateBoolean = false;
    java.lang.Boolean viewModelLoadingStateGetValue = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;

    // 0x7 covers every trigger bit (loading change 0x1, new model 0x2, invalidate 0x4), so any
    // trigger re-reads the single value.
    if ((dirtyFlags & 0x7L) != 0) {



          if (viewModel != null) {
            // read viewModel.loadingState
            viewModelLoadingState = viewModel.getLoadingState();
          }
        // Points slot 0 at the current loadingState field, replacing any earlier registration, so
        // the next change reaches onChangeViewModelLoadingState; a null field clears the slot.
        updateRegistration(0, viewModelLoadingState);


          if (viewModelLoadingState != null) {
            // read viewModel.loadingState.get()
            viewModelLoadingStateGetValue = viewModelLoadingState.get();
          }


        // read safeUnbox(viewModel.loadingState.get())
        viewModelLoadingStateBoolean = safeUnbox(viewModelLoadingStateGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelLoadingStateBoolean) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


        // read safeUnbox(viewModel.loadingState.get()) ? View.VISIBLE : View.GONE
        viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read safeUnbox(viewModel.loadingState.get()) ? View.GONE : View.VISIBLE
        viewModelLoadingStateViewGONEViewVISIBLE = ((viewModelLoadingStateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The two views always get opposite visibilities. For example, with loading true listLayout is
    // VISIBLE and recyclerView GONE; with false or null the reverse holds.
    if ((dirtyFlags & 0x7L) != 0) {

      this.listLayout.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(viewModelLoadingStateViewGONEViewVISIBLE);
    }
  }
}
