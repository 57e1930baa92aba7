/*
 * Binds the services home layout to a PartnerListViewModel and shows or hides the included
 * recommended-service block from the model's loading field. Construction maps the views and the
 * included layout, links the included binding and calls invalidateAll. setViewModel, loading
 * changes and changes reported by the included binding set bits in mDirtyFlags. executeBindings
 * consumes those bits, updates visibility when needed and then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dropoff.partner.PartnerListViewModel;
import com.solsalia.doost.R;
import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public class ServicesHomeBinding extends ServicesBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // recommended_service_info is included under the view in slot 1, and its binding fills slot 2
    // of the 11 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        1,
        new String[] {"recommended_service_info"},
        new int[] {2},
        new int[] {R.layout.recommended_service_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.clSearch, 4);
    sViewsWithIds.put(R.id.ivSearch, 5);
    sViewsWithIds.put(R.id.tvSearchAddress, 6);
    sViewsWithIds.put(com.solsalia.doost.R.id.divider, 7);
    sViewsWithIds.put(R.id.tvRecommendedServices, 8);
    sViewsWithIds.put(R.id.tvRecommendedServicesMsg, 9);
    sViewsWithIds.put(R.id.rvRecommendedServices, 10);
  }

  public final ConstraintLayout searchLayout;

  /**
   * Bits: 0x1 means the included binding changed, 0x2 loading changed, 0x4 a new viewModel and 0x8
   * a full rebind.
   */
  public long mDirtyFlags = -1L;

  public ServicesHomeBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ServicesHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Positions decide the fields: slot 4 (clSearch) becomes contentLayout and slot 0, the root,
    // becomes footerLayout.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[4], (View) bindings[7],
        (ImageTextBinding) bindings[2], (ImageView) bindings[5],
        (ConstraintLayout) bindings[0], (DoostRecyclerView) bindings[10],
        (GoopToolbar) bindings[3], (DoostTextView) bindings[8], (DoostTextView) bindings[9],
        (DoostTextView) bindings[6] );
    ViewDataBinding includedBinding = this.recommendedServiceInfo;
    // Linking lets the included binding send its rebind requests through this binding.
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.searchLayout = (ConstraintLayout) bindings[1];
    this.searchLayout.setTag(null);
    this.footerLayout.setTag(null);
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    recommendedServiceInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (recommendedServiceInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recommendedServiceInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(PartnerListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecommendedServiceInfo((ImageTextBinding) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRecommendedServiceInfo(ImageTextBinding RecommendedServiceInfo,
      int fieldId) {
    // Sets 0x1, which lies outside the 0xe mask, so this change leads only to the included
    // binding's own pass.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableField viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    PartnerListViewModel viewModel = this.viewModel;
    ObservableField viewModelLoading = null;
    boolean viewModelLoadingGet = false;

    // Example: setViewModel sets 0x4, and 0x4 & 0xe = 0x4, so loading is read again; a lone 0x1
    // gives 0x1 & 0xe = 0 and skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Points slot 1 at the current loading field, or clears it when the model is null, so later
      // set calls reach onFieldChange case 1.
      updateRegistration(1, viewModelLoading);

      // read viewModel.loading.get()
      viewModelLoadingGet = ViewDataBinding.safeUnbox(
          viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelLoadingGet) {
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
      }

        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Loading true shows the block; false, a null value or a null model hides it with GONE,
      // which also frees its space in the layout.
      this.recommendedServiceInfo.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    // Runs after this binding's own updates, so the included binding's pending work lands in the
    // same pass.
    executeBindingsOn(recommendedServiceInfo);
  }
}
