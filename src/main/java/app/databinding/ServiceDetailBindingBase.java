/*
 * Holds the view references and view-model field of a partner detail layout for its concrete
 * subclass. The subclass maps the views, passes them in this constructor's order, and implements
 * setViewModel to store the model and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.google.android.material.card.MaterialCardView;

import app.dropoff.partner.ui.PartnerSearchViewModel;

public abstract  class ServiceDetailBindingBase extends ViewDataBinding {

    public final DoostButton confirmBtn;
    public final AppCompatImageButton backButton;
    public final ImageView ivCall;
    public final ConstraintLayout rootView;
    public final DoostTextView tvAddress;
    public final DoostTextView tvNote;

    /**
     * Set by setViewModel, not by the constructor. The subclass reads it during executeBindings,
     * and a null value clears the bound texts.
     */
    public PartnerSearchViewModel mVm;
    public final DoostTextView tvSubtitle;

    /**
     * The ivBack argument is stored as backButton. tvAddress, tvNote and tvSubtitle share a type,
     * so their positions must match the subclass's slot order.
     */
    public ServiceDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView2, DoostButton confirmBtn, Guideline guideline13, AppCompatImageButton ivBack, ImageView ivCall, ImageView ivDirection, FragmentContainerView mapServiceDetail, ConstraintLayout rootView, DoostTextView tvAddress, DoostTextView tvDistance, DoostTextView tvNote, DoostTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.backButton = ivBack;
        this.ivCall = ivCall;
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvNote = tvNote;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setViewModel(PartnerSearchViewModel viewModel);

}
