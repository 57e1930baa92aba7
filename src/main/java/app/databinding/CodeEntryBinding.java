package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.campaign.CampaignDiscountViewModel;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

/**
 * Declares the button, content layout and campaign-code text input of a code entry screen, and
 * leaves setViewModel for a CampaignDiscountViewModel to a subclass. The constructor hands the
 * root to the data binding base class and keeps three of its views in final fields.
 */
public abstract class CodeEntryBinding extends ViewDataBinding {

  public final DoostButton button;

  public final ConstraintLayout contentLayout;

  public final DoostEditText useCampaignCodeContainer;

  public CampaignDiscountViewModel mViewModel;

  public CodeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton button, ConstraintLayout contentLayout, GoopToolbar toolbar,
      DoostEditText campaignCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    // The input passed as campaignCodeInput is stored under the name useCampaignCodeContainer.
    this.useCampaignCodeContainer = campaignCodeInput;
  }

  public abstract void setViewModel(CampaignDiscountViewModel viewModel);
}
