/*
 * Fills a payment-failure screen with four texts taken from the view model's sale entity: the
 * formatted paid price, the payment due date reformatted as day.month.year, the sale update info
 * and the sale info title. setButtonsState stores the model and marks 0x1, and invalidateAll marks
 * 0x2. Whenever either bit is set, executeBindings walks the chain from model to sale entity to
 * sale info. Nothing here is observable, so changes inside the model appear only after
 * setButtonsState or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity;
import com.solsalia.doost.ui.solvalio.domain.entitiy.SaleInfoViewEntity;
import app.subscription.viewmodel.SubsPaymentRetryViewModel;

import java.text.SimpleDateFormat;

public class UpdateCcBindingImpl extends ButtonsBaseBinding  {

    /**
     * Views keyed to their slots; slots 0 to 4 hold the root and the four text views whose tags
     * are cleared below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.updateCCWebViewContainer, 6);
        sViewsWithIds.put(R.id.ccUpdateNativeScreen, 7);
        sViewsWithIds.put(R.id.paid_form_lbl, 8);
        sViewsWithIds.put(R.id.paid_form_divider, 9);
        sViewsWithIds.put(R.id.payment_deadline_form_lbl, 10);
        sViewsWithIds.put(R.id.payment_deadline_form_divider, 11);
        sViewsWithIds.put(R.id.btnSubsPaymentRetry, 12);
        sViewsWithIds.put(R.id.btn_continue, 13);
    }

    public UpdateCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private UpdateCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (DoostButton) bindings[13]
            , (DoostButton) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (DoostTextView) bindings[9]
            , (DoostTextView) bindings[8]
            , (DoostTextView) bindings[3]
            , (DoostTextView) bindings[11]
            , (DoostTextView) bindings[10]
            , (DoostTextView) bindings[4]
            , (DoostTextView) bindings[1]
            , (DoostTextView) bindings[2]
            , (GoopToolbar) bindings[5]
            , (FrameLayout) bindings[6]
            );
        this.invalidCreditCardRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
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
    public void setButtonsState(@Nullable SubsPaymentRetryViewModel ButtonsState) {
        // The model is stored before the flag is set, so the queued pass sees it; null leaves all
        // four texts null.
        this.buttonsState = ButtonsState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setButtonsState call during this
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invalidCardDataFormatPaidPrice = null;
        java.lang.String saleInfoPaymentDueDateText = null;
        java.lang.String saleInfoSaleUpdateInfo = null;
        java.lang.String saleInfoSaleInfoTitle = null;
        SubsPaymentRetryViewModel buttonsState = this.buttonsState;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each level of the chain is null-checked; a missing model or sale entity leaves
                // every text null, and a missing sale info leaves only the price set.
                DoostSaleViewEntity invalidCardData = null;
                SaleInfoViewEntity saleInfo = null;
                if (buttonsState != null) {
                    // read buttonsState.invalidCardData
                    invalidCardData = buttonsState.getSaleEntity();
                }
                if (invalidCardData != null) {
                    // read buttonsState.invalidCardData.formatPaidPrice()
                    invalidCardDataFormatPaidPrice = invalidCardData.formatPaidPrice();
                    // read buttonsState.invalidCardData.saleInfo
                    saleInfo = invalidCardData.getSaleInfo();
                }
                if (saleInfo != null) {
                    // paymentDueDate comes as a timestamp and is shown as a plain date; unparsable values show as empty
                    try {
                        // Both formats are created on each pass and use the default time zone and
                        // locale, so the parsed day is printed unchanged and only the date part
                        // reaches the output.
                        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        saleInfoPaymentDueDateText = new SimpleDateFormat("dd.MM.yyyy").format(parser.parse(saleInfo.getPaymentDueDate()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        saleInfoPaymentDueDateText = "";
                    }
                    saleInfoSaleUpdateInfo = saleInfo.getSaleUpdateInfo();
                    saleInfoSaleInfoTitle = saleInfo.getSaleInfoTitle();
                }
        }
        // The four texts are written together when either bit is set; each is passed as computed,
        // so a null value clears its view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, invalidCardDataFormatPaidPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, saleInfoPaymentDueDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, saleInfoSaleUpdateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, saleInfoSaleInfoTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
