/*
 * Abstract binding for the onboarding screen. It holds two buttons, a container, a video player
 * view, a view pager and its dots indicator, plus the view model set through setModel. Subclasses
 * supply the views and implement setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.onboarding.OnBoardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {
  // views
  @NonNull
  public final DoostButton btnCallHelp;
  @NonNull
  public final DoostButton btnSignUpOrLogin;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final PlayerView playerView;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final WormDotsIndicator dotsIndicator;
  // variables
  @Nullable
  public OnBoardingViewModel mModel;

  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DoostButton next, DoostButton skip, ImageView image, LinearLayout layout,
      ConstraintLayout container, PlayerView exoplayerRaw, ViewPager pager,
      WormDotsIndicator dotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named next is stored as btnCallHelp and skip as btnSignUpOrLogin, so callers
    // must pass views by position, not by name.
    this.btnCallHelp = next;
    this.btnSignUpOrLogin = skip;
    this.container = container;
    // The exoplayerRaw parameter becomes playerView.
    this.playerView = exoplayerRaw;
    this.pager = pager;
    this.dotsIndicator = dotsIndicator;
  }
  /**
   * Implemented by the concrete binding; Model may be null.
   */
  public abstract void setModel(@Nullable OnBoardingViewModel Model);
}
