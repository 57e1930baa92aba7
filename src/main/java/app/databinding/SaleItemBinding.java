/*
 * Shows one payment item: plan name, formatted paid date and paid price. setSaleInfo stores the
 * PaymentsItem and ORs dirty bit 0x1; invalidateAll sets 0x2. executeBindings takes and clears the
 * word under the lock, builds the three strings when either bit is set and writes them to
 * titleText, subtitleText and priceText. A paid date that cannot be parsed becomes an empty string
 * instead of stopping the pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsalia.doost.R;

import java.text.SimpleDateFormat;

import app.payments.model.PaymentsItem;

public class SaleItemBinding extends SaleInfoBinding {

    public static final android.util.SparseIntArray saleViewIds;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags together means a setSaleInfo arriving during the pass
            // triggers another pass.
            dirtyFlags = saleDirtyFlags;
            saleDirtyFlags = 0;
        }
        PaymentsItem saleInfo = this.saleInfo;

        String saleInfoPaidDateSaleInfoPaidDatePaidPriceString = null;
        String saleInfoPaidDateSaleInfoPaidDateString = null;
        String saleInfoSalePlanNameString = null;

        // With a null saleInfo all three strings stay null and are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (saleInfo != null) {
                // read saleInfo.salePlanName
                saleInfoSalePlanNameString = saleInfo.getSalePlanName();


                // paid date reformatted for display, empty when it cannot be parsed
                try {
                    // Input must begin with year-month-day, a literal T, then hour:minute:second.
                    // parse(String) ignores any trailing text after that.
                    SimpleDateFormat paidDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    // Reformats the parsed date as day.month.year and prefixes the fixed label.
                    // Both formats use the default locale.
                    saleInfoPaidDateSaleInfoPaidDateString = "Tarih: " + new SimpleDateFormat("dd.MM.yyyy").format(paidDateFormat.parse(saleInfo.getPaidDate()));
                } catch (Exception e) {
                    // Catches a parse failure, and also the NullPointerException that parse throws
                    // for a null date; either leaves the date text empty.
                    e.printStackTrace();
                    saleInfoPaidDateSaleInfoPaidDateString = "";
                }


                // paid price with a decimal comma
                saleInfoPaidDateSaleInfoPaidDatePaidPriceString = String.valueOf(saleInfo.getPaidPrice()).replace(".", ",") + " TL";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The price string replaces every dot with a comma and appends the suffix; a price
            // that prints as 12.5 becomes 12,5 with the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, saleInfoPaidDateSaleInfoPaidDatePaidPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, saleInfoPaidDateSaleInfoPaidDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, saleInfoSalePlanNameString);
        }
    }

    // dirty flag

    public long saleDirtyFlags = -1L;

    static {
        // Only slot 4 is found by id; slots 0 to 3 are the views whose tags the constructor
        // clears.
        saleViewIds = new android.util.SparseIntArray();
        saleViewIds.put(R.id.textView10, 4);
    }



    public SaleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, saleViewIds));
    }

    private SaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters; bindings[4] is the
        // view found through R.id.textView10.
        super(bindingComponent, root, 0
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass builds all three strings.
            saleDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (saleDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSaleInfo(PaymentsItem SaleInfo) {
        this.saleInfo = SaleInfo;
        synchronized (this) {
            // ORs in 0x1, so a pending invalidate bit is kept.
            saleDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
