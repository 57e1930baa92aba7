/*
 * Binds the home screen layout to a MainMenuViewModel and drives an included subscription banner
 * binding. The constructor maps the inflated views into a 16-slot array, passes them to the
 * HomeBinding base and marks everything dirty. After that, setViewModel and the observable
 * callbacks reached through onFieldChange OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits and re-reads only the flagged model values. It
 * then sets the banner's visibility and short bar info and finishes by running the banner's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.home2.MainMenuViewModel;

import com.solsalia.doost.ui.common.components.card.DoostServiceCard;
import com.solsalia.doost.ui.common.components.toolbar.DoostToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class HomeFragmentBinding extends HomeBinding  {

  /**
   * sIncludes tells mapBindings which slots hold included layouts, and sViewsWithIds maps plain
   * view ids to slots for views that carry no binding tag.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Places the subscription_banner layout, found inside the view at slot 2, at slot 4; the
    // private constructor reads the banner binding from that slot.
    sIncludes.setIncludes(2, new String[]{"subscription_banner"}, new int[]{4}, new int[]{com.solsalia.doost.R.layout.subscription_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solsalia.doost.R.id.shimmer, 3);
    sViewsWithIds.put(com.solsalia.doost.R.id.doost_toolbar, 5);
    sViewsWithIds.put(com.solsalia.doost.R.id.home_container, 6);
    sViewsWithIds.put(com.solsalia.doost.R.id.frameLayout, 7);
    sViewsWithIds.put(com.solsalia.doost.R.id.vp_campaigns, 8);
    sViewsWithIds.put(com.solsalia.doost.R.id.wdi_campaigns, 9);
    sViewsWithIds.put(com.solsalia.doost.R.id.scTowing, 10);
    sViewsWithIds.put(com.solsalia.doost.R.id.scBreakdown, 11);
    sViewsWithIds.put(com.solsalia.doost.R.id.scBratatix, 12);
    sViewsWithIds.put(com.solsalia.doost.R.id.scJumpstart, 13);
    sViewsWithIds.put(com.solsalia.doost.R.id.scLockout, 14);
    sViewsWithIds.put(com.solsalia.doost.R.id.scOutOfGas, 15);
  }

  // pending rebind bits; -1 marks everything dirty until the first invalidateAll()
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * mapBindings walks the root and fills a 16-slot array with the tagged views, the id-listed
   * views and the include. The private constructor then casts that array into typed fields.
   */
  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves local field ids 0 to 2. onFieldChange dispatches these ids to the banner,
    // shortBarInfo and loadingState handlers.
    super(bindingComponent, root, 3
        , (DoostToolbar) bindings[5]
        , (FrameLayout) bindings[7]
        , (ScrollView) bindings[6]
        , (LinearLayout) bindings[0]
        , (DoostServiceCard) bindings[11]
        , (DoostServiceCard) bindings[12]
        , (DoostServiceCard) bindings[13]
        , (DoostServiceCard) bindings[14]
        , (DoostServiceCard) bindings[15]
        , (DoostServiceCard) bindings[10]
        , (View) bindings[3]
        , (ShimmerFrameLayout) bindings[1]
        , (ShortBarBinding) bindings[4]
        , (ViewPager2) bindings[8]
        , (WormDotsIndicator) bindings[9]
    );
    // Clears the tags that marked these views for mapping. rootLayout belongs only to this
    // subclass, so it is read from slot 2 here.
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.shimmerViewContainer.setTag(null);
    // Links the included banner binding to this one before the first rebind.
    setContainedBinding(this.subscriptionBanner);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Schedules the first full bind. Bit 0x10 is in every mask that executeBindings tests, so
    // every value is read on that pass.
    invalidateAll();
  }

  /**
   * Replaces all pending bits with 0x10 and also invalidates the banner, so both bind fully on the
   * next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    subscriptionBanner.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit or the banner does. The lock keeps the
   * read consistent with writers that OR bits in.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (subscriptionBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Stores the new model and sets bit 0x8, which lies in both read masks, so shortBarInfo and
   * loadingState are fetched again from the new model. It then notifies listeners of property id 6
   * and schedules a rebind. With a null model the next pass sets the banner to GONE and gives it
   * null short bar info.
   */
  @Override
  public void setViewModel(@Nullable MainMenuViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Routes a change from a registered observable by its local field id. Ids 1 and 2 match the
   * updateRegistration calls in executeBindings, and any other id returns false. A true result
   * makes the base class request a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShortBar((app.databinding.ShortBarBinding) object, fieldId);
      case 1 :
        return onChangeViewModelShortBarInfo((androidx.databinding.ObservableField<com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.ShortBarInfo>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole observed object, sets bit 0x1. Bit 0x1 is outside every
   * read mask, so it only causes a pass whose final step runs the banner's bindings.
   */
  private boolean onChangeShortBar(app.databinding.ShortBarBinding ShortBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which is inside mask 0x1a only, so just the short bar info is read again and
   * passed to the banner.
   */
  private boolean onChangeViewModelShortBarInfo(androidx.databinding.ObservableField<com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.ShortBarInfo> ViewModelShortBarInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which is inside mask 0x1c only, so just the loading flag and the banner's
   * visibility are refreshed.
   */
  private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the bits under the lock. A change that arrives while views are being updated
   * then sets new bits and triggers another pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingStateBoolean = false;
    java.lang.Boolean viewModelLoadingStateGetValue = null;
    androidx.databinding.ObservableField<com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.ShortBarInfo> viewModelShortBarInfo = null;
    com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.ShortBarInfo viewModelShortBarInfoGetValue = null;
    app.home2.MainMenuViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;
    int viewModelLoadingStateViewVISIBLEViewGONE = 0;

    // 0x1e combines bits 0x2, 0x4, 0x8 and 0x10. A snapshot holding only 0x1 skips every read.
    if ((dirtyFlags & 0x1eL) != 0) {


      // 0x1a combines a shortBarInfo change, a new model and invalidate-all. For example, after
      // setViewModel the snapshot is 0x8, and 0x8 & 0x1a is nonzero, so this block runs; after
      // only a loading change the snapshot is 0x4 and the block is skipped.
      if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.shortBarInfo
            viewModelShortBarInfo = viewModel.getShortBarInfo();
          }
        // Points slot 1 at the current field, replacing any earlier one, so later changes reach
        // onChangeViewModelShortBarInfo; a null field clears the slot.
        updateRegistration(1, viewModelShortBarInfo);


          if (viewModelShortBarInfo != null) {
            // read viewModel.shortBarInfo.get()
            viewModelShortBarInfoGetValue = viewModelShortBarInfo.get();
          }
      }
      // 0x1c combines a loading change, a new model and invalidate-all.
      if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            // read viewModel.loadingState
            viewModelLoadingState = viewModel.getLoadingState();
          }
        // Slot 2 follows the current loadingState field in the same way that slot 1 follows
        // shortBarInfo.
        updateRegistration(2, viewModelLoadingState);


          if (viewModelLoadingState != null) {
            // read viewModel.loadingState.get()
            viewModelLoadingStateGetValue = viewModelLoadingState.get();
          }


        // read safeUnbox(viewModel.loadingState.get())
        viewModelLoadingStateBoolean = safeUnbox(viewModelLoadingStateGetValue);
      if((dirtyFlags & 0x1cL) != 0) {
        if(viewModelLoadingStateBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read safeUnbox(viewModel.loadingState.get()) ? View.VISIBLE : View.GONE
        viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // A null model or a null Boolean unboxes to false, which yields GONE, so the banner stays
    // hidden until loading is true.
    if ((dirtyFlags & 0x1cL) != 0) {

      this.subscriptionBanner.getRoot().setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
    }
    // Passes null to the banner when the model, its field or the field's value is null.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.subscriptionBanner.setShortBarInfo(viewModelShortBarInfoGetValue);
    }
    // Runs unconditionally, so a banner change flagged only by bit 0x1 is still applied.
    executeBindingsOn(subscriptionBanner);
  }

  /**
   * Passes the same owner to the banner so that its observations follow this screen's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.subscriptionBanner.setLifecycleOwner(lifecycleOwner);
  }
}
