/*
 * Binds the onboarding screen: a video PlayerView, a logo image, a ViewPager with a
 * WormDotsIndicator, a LinearLayout and two DoostButtons under a ConstraintLayout root.
 * mapBindings fills an eight-slot array from sViewsWithIds, and the constructor hands the views to
 * OnboardingBinding in the order that class expects. No expression reads the model, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.onboarding.OnBoardingViewModel;

import com.solsalia.doost.R;

public class OnboardingBindingImpl extends OnboardingBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.doost_white_logo, 2);
    sViewsWithIds.put(R.id.vp_on_boarding, 3);
    sViewsWithIds.put(R.id.wdi_on_boarding, 4);
    sViewsWithIds.put(R.id.ll_buttons, 5);
    sViewsWithIds.put(R.id.btn_call_help, 6);
    sViewsWithIds.put(R.id.btn_sign_up_or_login, 7);
  }

  public OnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order of OnboardingBinding, not slot order. The two buttons
    // from slots 6 and 7 come first, and the root from slot 0 is fifth.
    super(bindingComponent, root, 0
      , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[6]
      , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[4]
      );
    this.container.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial value with 0x2 and schedules one pass.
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
  public void setModel(@Nullable OnBoardingViewModel Model) {
    this.mModel = Model;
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
