/*
 * Binds a subscription detail screen to a SubscriptionPlanViewModel. Five observable fields are
 * registered as local ids 0 to 4: renewal visibility, date label, button text, info message and
 * the sale entity. Each sets one dirty bit from 0x1 to 0x10 in onFieldChange. setDetailState sets
 * 0x20 and invalidateAll sets 0x40. executeBindings snapshots the bits and, for each group whose
 * mask matches, re-reads and re-registers that observable. It then writes the derived text and
 * visibility onto the views that group drives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.solvalio.presentation.SubscriptionPlanViewModel;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity;

public class SubscriptionDetailBinding2 extends SubscriptionDetailBinding {

    /**
     * Places 17 ids without binding expressions in slots 12 to 28 of the mapBindings array; slots
     * 0 to 11 are views found by tag.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(com.solsalia.doost.R.id.toolbar, 12);
        sparseIntArray.put(com.solsalia.doost.R.id.updateCCWebViewContainer, 13);
        sparseIntArray.put(com.solsalia.doost.R.id.ccUpdateNativeScreen, 14);
        sparseIntArray.put(com.solsalia.doost.R.id.subs_plan_lbl, 15);
        sparseIntArray.put(com.solsalia.doost.R.id.subs_plan_divider, 16);
        sparseIntArray.put(com.solsalia.doost.R.id.subs_plan_start_lbl, 17);
        sparseIntArray.put(com.solsalia.doost.R.id.subs_plan_start_divider, 18);
        sparseIntArray.put(com.solsalia.doost.R.id.renewal_divider, 19);
        sparseIntArray.put(com.solsalia.doost.R.id.amount_lbl, 20);
        sparseIntArray.put(com.solsalia.doost.R.id.amount_divider, 21);
        sparseIntArray.put(com.solsalia.doost.R.id.payment_instrument_container, 22);
        sparseIntArray.put(com.solsalia.doost.R.id.credit_card_icon, 23);
        sparseIntArray.put(com.solsalia.doost.R.id.payment_instrument_lbl, 24);
        sparseIntArray.put(com.solsalia.doost.R.id.payment_instrument_divider, 25);
        sparseIntArray.put(com.solsalia.doost.R.id.payment_history, 26);
        sparseIntArray.put(com.solsalia.doost.R.id.payment_history_divider, 27);
        sparseIntArray.put(com.solsalia.doost.R.id.constraintLayout4, 28);
    }

    /**
     * Bits 0x1 to 0x10 follow the five observables, 0x20 marks setDetailState and 0x40 marks
     * invalidateAll.
     */
    public long dirtyFlags;

    public SubscriptionDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // 29 slots equal 12 tagged views plus the 17 ids in viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private SubscriptionDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observables this binding may register, matching local ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, view, 5, (DoostTextView) bindings[6], (DoostTextView) bindings[21],
                (DoostTextView) bindings[20], (DoostButton) bindings[11], (ConstraintLayout) bindings[14],
                (DoostTextView) bindings[10], (ConstraintLayout) bindings[28], (ImageView) bindings[23],
                (TextView) bindings[7], (DoostTextView) bindings[26], (DoostTextView) bindings[27],
                (DoostTextView) bindings[8], (ConstraintLayout) bindings[22], (DoostTextView) bindings[25],
                (DoostTextView) bindings[24], (DoostTextView) bindings[9], (DoostTextView) bindings[5],
                (DoostTextView) bindings[19], (DoostTextView) bindings[4], (ConstraintLayout) bindings[0],
                (DoostTextView) bindings[2], (DoostTextView) bindings[16], (DoostTextView) bindings[15],
                (DoostTextView) bindings[3], (DoostTextView) bindings[18], (DoostTextView) bindings[17],
                (DoostTextView) bindings[1], (GoopToolbar) bindings[12], (FrameLayout) bindings[13]);
        this.dirtyFlags = -1;

        // Clears the tags mapBindings used to find the twelve bound views.
        this.headerText.setTag((Object) null);
        this.btnCallCenter.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.paymentInstrumentUpdateBtn.setTag((Object) null);
        this.taxText.setTag((Object) null);
        this.totalText.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.subsPlanAutoRenewal.setTag((Object) null);
        this.noteExtraText.setTag((Object) null);
        this.subsPlanType.setTag((Object) null);

        view.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 lies in every group mask below (0x61, 0x62, 0x64, 0x68, 0x70), so the next
            // pass refreshes all views.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id given to updateRegistration in executeBindings; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDetailStateRenewalVisible((ObservableField) object, fieldId);
            case 1:
                return onChangeDetailStateDateLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeDetailStateButtonText((ObservableField) object, fieldId);
            case 3:
                return onChangeDetailStateInfoMessage((ObservableField) object, fieldId);
            case 4:
                return onChangeDetailStateSaleEntity((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailStateRenewalVisible(ObservableField detailStateRenewalVisible, int fieldId) {
        // Field id 0 is the whole-value change ObservableField.set reports; other ids leave the
        // flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeDetailStateDateLabel(ObservableField detailStateDateLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeDetailStateButtonText(ObservableField detailStateButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeDetailStateInfoMessage(ObservableField detailStateInfoMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeDetailStateSaleEntity(ObservableField detailStateSaleEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void setDetailState(SubscriptionPlanViewModel detailState) {
        this.detailState = detailState;
        synchronized (this) {
            // Bit 0x20 is in every group mask, so a new view model re-reads and re-registers all
            // five observables.
            this.dirtyFlags |= 0x20L;
        }
        // Notifies observers of binding property id 13 before scheduling the rebind.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during binding sets bits for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriptionPlanViewModel detailState = this.detailState;
        int renewalVisibility;
        String infoMessageText;
        String saleEntityName;
        String totalPassengersTitle;
        String discountTitle;
        String taxValue;
        String dateLabelText;
        String buttonTextValue;
        int discountVisibility;
        String feeLabel;
        String price;
        String dateInterval;
        // 0x7f covers bits 0x1 to 0x40. If none are set, every value falls back to null or 0 and
        // no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 8 is View.GONE; 0 used below is View.VISIBLE.
            int goneVisibility = 8;
            // 0x61 selects the renewal observable bit 0x1 together with setDetailState 0x20 and
            // invalidateAll 0x40.
            long renewalFlags = dirtyFlags & 0x61L;
            if (renewalFlags != 0) {
                ObservableField detailStateRenewalVisible;
                if (detailState != null) {
                    detailStateRenewalVisible = detailState.getRenewalVisible();
                } else {
                    detailStateRenewalVisible = null;
                }
                // Re-points local id 0 at the current observable, or removes the listener when it
                // is null.
                updateRegistration(0, detailStateRenewalVisible);
                // safeUnbox turns a null Boolean into false, so a missing value hides the renewal
                // views.
                boolean renewalVisible = ViewDataBinding.safeUnbox(
                        detailStateRenewalVisible != null ? (Boolean) detailStateRenewalVisible.get() : null);
                if (renewalFlags != 0) {
                    // Adds a branch bit above 0x40 to the local copy only; none of the masks
                    // checked later include it.
                    dirtyFlags |= renewalVisible ? 0x100L : 0x80L;
                }
                if (!renewalVisible) {
                    renewalVisibility = 8;
                } else {
                    renewalVisibility = 0;
                }
            } else {
                renewalVisibility = 0;
            }
            // 0x62 selects the date label bit 0x2 together with bits 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField detailStateDateLabel;
                if (detailState != null) {
                    detailStateDateLabel = detailState.getDateLabel();
                } else {
                    detailStateDateLabel = null;
                }
                updateRegistration(1, detailStateDateLabel);
                if (detailStateDateLabel != null) {
                    dateLabelText = (String) detailStateDateLabel.get();
                } else {
                    dateLabelText = null;
                }
            } else {
                dateLabelText = null;
            }
            // 0x64 selects the button text bit 0x4 together with bits 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField detailStateButtonText;
                if (detailState != null) {
                    detailStateButtonText = detailState.getButtonText();
                } else {
                    detailStateButtonText = null;
                }
                updateRegistration(2, detailStateButtonText);
                if (detailStateButtonText != null) {
                    buttonTextValue = (String) detailStateButtonText.get();
                } else {
                    buttonTextValue = null;
                }
            } else {
                buttonTextValue = null;
            }
            // 0x68 selects the info message bit 0x8 together with bits 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField detailStateInfoMessage;
                if (detailState != null) {
                    detailStateInfoMessage = detailState.getInfoMessage();
                } else {
                    detailStateInfoMessage = null;
                }
                updateRegistration(3, detailStateInfoMessage);
                if (detailStateInfoMessage != null) {
                    infoMessageText = (String) detailStateInfoMessage.get();
                } else {
                    infoMessageText = null;
                }
            } else {
                infoMessageText = null;
            }
            // 0x70 selects the sale entity bit 0x10 together with bits 0x20 and 0x40.
            long saleEntityFlags = dirtyFlags & 0x70L;
            if (saleEntityFlags != 0) {
                ObservableField detailStateSaleEntity;
                if (detailState != null) {
                    detailStateSaleEntity = detailState.getSaleEntity();
                } else {
                    detailStateSaleEntity = null;
                }
                updateRegistration(4, detailStateSaleEntity);
                DoostSaleViewEntity saleEntity;
                if (detailStateSaleEntity != null) {
                    saleEntity = (DoostSaleViewEntity) detailStateSaleEntity.get();
                } else {
                    saleEntity = null;
                }
                boolean hasDiscount;
                if (saleEntity != null) {
                    // All eight text values come from this one entity, so any change to the entity
                    // observable rewrites all of them.
                    dateInterval = saleEntity.formatStartDate();
                    saleEntityName = saleEntity.getName();
                    totalPassengersTitle = saleEntity.getSalePlanInfo();
                    feeLabel = saleEntity.formatSalePlanCardNo();
                    price = saleEntity.formatPaidPrice();
                    String discount = saleEntity.getDiscountInfoText();
                    // the discount row is shown only when a discount title is present
                    hasDiscount = discount != null && discount.length() != 0;
                    discountTitle = saleEntity.getDiscountInfoText();
                    taxValue = saleEntity.formatEndDate();
                } else {
                    price = null;
                    hasDiscount = false;
                    discountTitle = null;
                    taxValue = null;
                    totalPassengersTitle = null;
                    feeLabel = null;
                    saleEntityName = null;
                    dateInterval = null;
                }
                if (saleEntityFlags != 0) {
                    dirtyFlags |= hasDiscount ? 0x400L : 0x200L;
                }
                // Visible (0) only when discount text exists; otherwise GONE (8).
                discountVisibility = hasDiscount ? 0 : goneVisibility;
            } else {
                dateInterval = null;
                discountTitle = null;
                taxValue = null;
                discountVisibility = 0;
                price = null;
                totalPassengersTitle = null;
                feeLabel = null;
                saleEntityName = null;
            }
        } else {
            dateInterval = null;
            buttonTextValue = null;
            discountTitle = null;
            renewalVisibility = 0;
            taxValue = null;
            discountVisibility = 0;
            price = null;
            infoMessageText = null;
            dateLabelText = null;
            totalPassengersTitle = null;
            feeLabel = null;
            saleEntityName = null;
        }
        // The entity group writes seven text views and the status view's visibility. For example,
        // flags 0x2 alone skips this block, leaving those views as they were.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, discountTitle);
            this.statusText.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, feeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, taxValue);
            // The entity group sets this view's text, while the renewal group below sets its
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subsPlanAutoRenewal, totalPassengersTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteExtraText, dateInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subsPlanType, saleEntityName);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null button text, from a missing view model or field, is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCallCenter, buttonTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, infoMessageText);
        }
        // Both views share renewalVisibility. The default of 0 computed above is only applied when
        // this mask matches, so it never shows the views by mistake.
        if ((dirtyFlags & 0x61L) != 0) {
            this.paymentInstrumentUpdateBtn.setVisibility(renewalVisibility);
            this.subsPlanAutoRenewal.setVisibility(renewalVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The date label observable drives the totalText view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, dateLabelText);
        }
    }
}
