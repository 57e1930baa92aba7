/*
 * Binds the subscription summary screen to a SolvaLioViewModel. The model's doostSale entity
 * supplies the secondary texts of five included TextPairBinding rows, its title field supplies the
 * price text, and string resources supply the rows' primary labels. Setting the model, changes to
 * its two observed fields and changes reported by the rows each set their own bit in mDirtyFlags.
 * executeBindings reads and clears those bits, recomputes only the values whose masks match and
 * then runs each row's pending bindings. invalidateAll and hasPendingBindings also cover all five
 * rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.subscription.home.SolvaLioViewModel;
import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity;

public class SolvaLioBinding2 extends SolvaLioBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five form_field layouts are included under the view in slot 2, and their bindings fill slots
    // 3 to 7 of the 13 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(
        2,
        new String[] {"form_field", "form_field", "form_field", "form_field", "form_field"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field,
            R.layout.form_field});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 8);
    sViewsWithIds.put(R.id.textView5, 9);
    sViewsWithIds.put(R.id.textView6, 10);
    sViewsWithIds.put(R.id.btnSubsHome, 11);
    sViewsWithIds.put(R.id.btnHome, 12);
  }

  /**
   * Bits: 0x1 order id row, 0x2 renewal row, 0x4 payment row, 0x8 amount row, 0x10 doostSale
   * field, 0x20 start-date row, 0x40 title field, 0x80 new viewModel, 0x100 full rebind.
   */
  public long mDirtyFlags = -1L;

  public SolvaLioBinding2(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SolvaLioBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positions decide the fields: slot 3 becomes cpSubscriptionOrderId, 4
    // tpSubscriptionStartDate, 5 cpSubscriptionRenewalStartDate, 6 cpPaymentMethod, 7
    // cpAmountPaid, slot 1 price and slot 10 title. The count 7 gives observable slots 0 to 6.
    super(bindingComponent, root, 7, (DoostButton) bindings[12],
        (DoostButton) bindings[11], (ImageView) bindings[8],
        (LinearLayout) bindings[2], (TextPairBinding) bindings[6],
        (TextPairBinding) bindings[7], (TextPairBinding) bindings[3],
        (TextPairBinding) bindings[5], (ConstraintLayout) bindings[0],
        (TextPairBinding) bindings[4], (DoostTextView) bindings[1],
        (DoostTextView) bindings[9], (DoostTextView) bindings[10]);
    // Clears the binding tag used to find this view; rootLayout and price are cleared the same way
    // below.
    this.containerInfo.setTag(null);
    ViewDataBinding paymentMethodBinding = this.cpPaymentMethod;
    // Each included row is linked so that its rebind requests go through this binding.
    if (paymentMethodBinding != null) {
      setContainedBinding(paymentMethodBinding);
    }
    ViewDataBinding amountPaidBinding = this.cpAmountPaid;
    if (amountPaidBinding != null) {
      setContainedBinding(amountPaidBinding);
    }
    ViewDataBinding orderIdBinding = this.cpSubscriptionOrderId;
    if (orderIdBinding != null) {
      setContainedBinding(orderIdBinding);
    }
    ViewDataBinding renewalStartDateBinding = this.cpSubscriptionRenewalStartDate;
    if (renewalStartDateBinding != null) {
      setContainedBinding(renewalStartDateBinding);
    }
    this.rootLayout.setTag(null);
    ViewDataBinding startDateBinding = this.tpSubscriptionStartDate;
    if (startDateBinding != null) {
      setContainedBinding(startDateBinding);
    }
    this.price.setTag(null);
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x100 is set, and every mask in executeBindings includes it, so the next pass
      // rewrites the labels, the sale texts and the price.
      mDirtyFlags = 256L;
    }
    // Each row is invalidated as well, so executeBindingsOn refreshes it fully.
    cpSubscriptionOrderId.invalidateAll();
    tpSubscriptionStartDate.invalidateAll();
    cpSubscriptionRenewalStartDate.invalidateAll();
    cpPaymentMethod.invalidateAll();
    cpAmountPaid.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if any row still has work, because executeBindings runs the rows too.
    if (cpSubscriptionOrderId.hasPendingBindings()) {
      return true;
    }
    if (tpSubscriptionStartDate.hasPendingBindings()) {
      return true;
    }
    if (cpSubscriptionRenewalStartDate.hasPendingBindings()) {
      return true;
    }
    if (cpPaymentMethod.hasPendingBindings()) {
      return true;
    }
    if (cpAmountPaid.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SolvaLioViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 128L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 4 and 6 are the model's doostSale and title fields, registered in executeBindings; the
    // other slots belong to the included rows.
    switch (localFieldId) {
      case 0 :
        return onChangeCpSubscriptionOrderId((TextPairBinding) object, fieldId);
      case 1 :
        return onChangeCpSubscriptionRenewalStartDate((TextPairBinding) object, fieldId);
      case 2 :
        return onChangeCpPaymentMethod((TextPairBinding) object, fieldId);
      case 3 :
        return onChangeCpAmountPaid((TextPairBinding) object, fieldId);
      case 4 :
        return onChangeViewModelDoostSale((ObservableField) object, fieldId);
      case 5 :
        return onChangeTpSubscriptionStartDate((TextPairBinding) object, fieldId);
      case 6 :
        return onChangeViewModelTitle((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCpSubscriptionOrderId(TextPairBinding CpSubscriptionOrderId,
      int fieldId) {
    // As in every handler here, only fieldId 0 sets a bit and returns true. The row bits 0x1, 0x2,
    // 0x4, 0x8 and 0x20 are outside every mask in executeBindings, so they lead only to the rows'
    // own rebinds.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCpPaymentMethod(TextPairBinding CpPaymentMethod, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCpAmountPaid(TextPairBinding CpAmountPaid, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDoostSale(ObservableField viewModelDoostSale, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTpSubscriptionStartDate(TextPairBinding TpSubscriptionStartDate,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCpSubscriptionRenewalStartDate(TextPairBinding CpSubscriptionRenewalStartDate,
      int fieldId) {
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
    SolvaLioViewModel viewModel = this.viewModel;
    String viewModelDoostSaleFormatStartDate = null;
    String viewModelDoostSaleFormatPaidPrice = null;
    String viewModelDoostSaleFormatSalePlanCardNo = null;
    String viewModelDoostSaleSalePlanName = null;
    String viewModelDoostSaleFormatEndDate = null;
    String viewModelTitleGet = null;

    // 0x1d0 is the union of the doostSale mask 0x190 and the title mask 0x1c0, so nothing is read
    // when only row bits are set.
    if ((dirtyFlags & 0x1d0L) != 0) {
      // Example: a new doostSale value sets 0x10. Since 0x10 & 0x190 = 0x10, the sale texts are
      // rebuilt, while 0x10 & 0x1c0 = 0 leaves the price text alone.
      if ((dirtyFlags & 0x190L) != 0) {
        ObservableField viewModelDoostSale = null;
        if (viewModel != null) {
          // read viewModel.doostSale
          viewModelDoostSale = viewModel.getDoostSale();
        }
        // Moves slot 4 onto the current model's doostSale field, or clears it when the model is
        // null.
        updateRegistration(4, viewModelDoostSale);

        DoostSaleViewEntity viewModelDoostSaleGet = null;
        if (viewModelDoostSale != null) {
          // read viewModel.doostSale.get()
          viewModelDoostSaleGet = (DoostSaleViewEntity) viewModelDoostSale.get();
        }
        // A null model, field or entity leaves all five strings null, so the rows' secondary texts
        // are cleared.
        if (viewModelDoostSaleGet != null) {
          viewModelDoostSaleFormatStartDate = viewModelDoostSaleGet.formatStartDate();
          viewModelDoostSaleFormatPaidPrice = viewModelDoostSaleGet.formatPaidPrice();
          viewModelDoostSaleFormatSalePlanCardNo = viewModelDoostSaleGet.formatSalePlanCardNo();
          viewModelDoostSaleSalePlanName = viewModelDoostSaleGet.getSalePlanName();
          viewModelDoostSaleFormatEndDate = viewModelDoostSaleGet.formatEndDate();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        ObservableField viewModelTitle = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        // Moves slot 6 onto the current title field so that its changes set bit 0x40.
        updateRegistration(6, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = (String) viewModelTitle.get();
        }
      }
    }
    // The labels depend on no model value, so they are written only on a full rebind, not on model
    // or field changes.
    if ((dirtyFlags & 0x100L) != 0) {
      this.cpPaymentMethod.setPrimaryText(getRoot().getResources().getString(R.string.payment_method));
      this.cpAmountPaid.setPrimaryText(getRoot().getResources().getString(R.string.amount_paid));
      this.cpSubscriptionOrderId.setPrimaryText(getRoot().getResources().getString(R.string.subscription_order));
      this.cpSubscriptionRenewalStartDate.setPrimaryText(getRoot().getResources().getString(R.string.renewal_start_date));
      this.tpSubscriptionStartDate.setPrimaryText(getRoot().getResources().getString(R.string.subscription_start_date));
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // Pairing as written: payment method shows the card number, amount paid the paid price,
      // order id the plan name, renewal the end date and start date the start date.
      this.cpPaymentMethod.setSecondaryText(viewModelDoostSaleFormatSalePlanCardNo);
      this.cpAmountPaid.setSecondaryText(viewModelDoostSaleFormatPaidPrice);
      this.cpSubscriptionOrderId.setSecondaryText(viewModelDoostSaleSalePlanName);
      this.cpSubscriptionRenewalStartDate.setSecondaryText(viewModelDoostSaleFormatEndDate);
      this.tpSubscriptionStartDate.setSecondaryText(viewModelDoostSaleFormatStartDate);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // The text of the model's title field goes to the price view, not to the title field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelTitleGet);
    }
    // Runs each row's pending bindings after this binding has passed the row its texts.
    executeBindingsOn(cpSubscriptionOrderId);
    executeBindingsOn(tpSubscriptionStartDate);
    executeBindingsOn(cpSubscriptionRenewalStartDate);
    executeBindingsOn(cpPaymentMethod);
    executeBindingsOn(cpAmountPaid);
  }
}
