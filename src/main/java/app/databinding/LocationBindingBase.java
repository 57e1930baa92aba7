/*
 * Holds the view references of a location screen for its concrete subclass. These are the
 * permission and denied-state containers, the confirm, continue and different-address buttons, a
 * back button, the main layout, the current-location text and the included manual-location
 * binding. The subclass maps the layout, passes the views in this constructor's order and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

import app.altemex.location.AlteMexViewModel;

public abstract  class LocationBindingBase extends ViewDataBinding {

    public final ConstraintLayout acceptPermissionContainer;
    public final DoostButton btnConfirm;
    public final DoostButton btnDeniedStateContinue;
    public final DoostButton btnDifferentAddress;
    public final ConstraintLayout deniedStateContainer;
    public final ImageButton ivBack;
    public final ConstraintLayout main;
    /**
     * A nested binding rather than a view; the subclass registers it as a contained binding and
     * forwards invalidation, pending checks and the lifecycle owner to it.
     */
    public final ManualLocationBinding manualLocationLayout;
    public final DoostTextView tvCurrentLocation;

    /**
     * Arguments are positional: three layout arguments share one type and four text-view arguments
     * share another, so a swapped order still compiles.
     */
    public LocationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout acceptPermissionContainer, DoostButton btnConfirm, DoostButton btnDeniedStateContinue, DoostButton btnDifferentAddress, ConstraintLayout deniedStateContainer, ImageButton ivBack, FragmentContainerView mapAlteMex, ConstraintLayout main, ManualLocationBinding manualLocationLayout, DoostTextView tvChooseCarLocation, DoostTextView tvCurrentLocation, DoostTextView tvDeniedStateInfo, DoostTextView tvDeniedStateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptPermissionContainer = acceptPermissionContainer;
        this.btnConfirm = btnConfirm;
        this.btnDeniedStateContinue = btnDeniedStateContinue;
        this.btnDifferentAddress = btnDifferentAddress;
        this.deniedStateContainer = deniedStateContainer;
        this.ivBack = ivBack;
        this.main = main;
        this.manualLocationLayout = manualLocationLayout;
        this.tvCurrentLocation = tvCurrentLocation;
    }

    public abstract void setViewModel(AlteMexViewModel viewModel);

}
