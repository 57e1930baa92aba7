/*
 * Holds the views of a subscription summary screen, including five included TextPairBinding rows,
 * and the SolvaLioViewModel they bind to. A subclass finds them, passes them by position and
 * implements setViewModel. The rows are bindings of their own, so SolvaLioBinding2 links,
 * invalidates and executes each of them together with itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.home.SolvaLioViewModel;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public abstract class SolvaLioBaseBinding extends ViewDataBinding {
  public final DoostButton btnHome;

  public final DoostButton btnSubsHome;

  public final LinearLayout containerInfo;

  public final TextPairBinding cpAmountPaid;

  public final TextPairBinding cpPaymentMethod;

  public final TextPairBinding cpSubscriptionOrderId;

  public final TextPairBinding cpSubscriptionRenewalStartDate;

  public final ConstraintLayout rootLayout;

  public final TextPairBinding tpSubscriptionStartDate;

  public final DoostTextView price;

  public final DoostTextView title;

  /**
   * Set this through setViewModel, which also marks a dirty bit; a direct assignment schedules no
   * rebind.
   */
  public SolvaLioViewModel viewModel;

  /**
   * Arguments map by position, not by name: textView6 is stored as title and the price argument as
   * price.
   */
  public SolvaLioBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DoostButton btnHome, DoostButton btnSubsHome, ImageView imageView2,
      LinearLayout containerInfo, TextPairBinding cpPaymentMethod, TextPairBinding cpAmountPaid,
      TextPairBinding cpSubscriptionOrderId, TextPairBinding cpSubscriptionRenewalStartDate,
      ConstraintLayout rootLayout, TextPairBinding tpSubscriptionStartDate, DoostTextView price,
      DoostTextView textView5, DoostTextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnSubsHome = btnSubsHome;
    this.containerInfo = containerInfo;
    this.cpPaymentMethod = cpPaymentMethod;
    this.cpAmountPaid = cpAmountPaid;
    this.cpSubscriptionOrderId = cpSubscriptionOrderId;
    this.cpSubscriptionRenewalStartDate = cpSubscriptionRenewalStartDate;
    this.rootLayout = rootLayout;
    this.tpSubscriptionStartDate = tpSubscriptionStartDate;
    this.price = price;
    this.title = textView6;
  }

  public abstract void setViewModel(SolvaLioViewModel viewModel);
}
