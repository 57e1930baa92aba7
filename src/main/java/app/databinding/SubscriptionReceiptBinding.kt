/*
 * Binds a subscription history view model to a receipt screen built from ten included label-value
 * rows, a header text and some static views. Each watched source has one bit in mDirtyFlags: the
 * item's saleHistory and statusMessage fields and each of the rows. Setting the item adds 0x1000,
 * and invalidateAll sets 0x2000. executeBindings clears the bits under the lock, formats the sale
 * detail into display strings, writes labels and values into the rows, and then runs each row's
 * own pending bindings. Row labels come from string resources, except the second row, whose label
 * is the item's status message.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import app.subscription.history.SubscriptionHistoryViewModel
import com.solsalia.doost.R
import com.solsalia.doost.component.textview.DoostTextView
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar
import com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity.SaleHistoryDetail
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 12 is the number of observer slots, matching the ids in onFieldChange. The rows, toolbar and
 * static texts are cast from the array positions mapBindings assigned, while historyContainer and
 * headerText2 are read from positions 1 and 2 in init.
 */
class SubscriptionReceiptBinding private constructor(bindingComponent: DataBindingComponent?,
        root: View,
         os: Array<Any?>
) : ListItemBinding(bindingComponent, root, 12
, os[9] as TextPairBinding, os[3] as TextPairBinding, os[5] as TextPairBinding, os[15] as DoostTextView, os[6] as TextPairBinding, os[7] as TextPairBinding, os[4] as TextPairBinding, os[10] as TextPairBinding, os[0] as LinearLayout, os[8] as TextPairBinding, os[14] as DoostTextView, os[13] as GoopToolbar, os[12] as TextPairBinding, os[11] as TextPairBinding
)  {
    // views
    val historyContainer: LinearLayout
    /**
     * Shows the sale detail's paymentInfoComment.
     */
    val headerText2: DoostTextView
    // runtime
    var mDirtyFlags: Long = -1

    /**
     * Collects 16 views. includedLayouts tells mapBindings to inflate the ten form_field rows as
     * nested bindings at positions 3 to 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds))

    /**
     * setContainedBinding attaches each row binding to this one. The two views without superclass
     * properties are assigned and untagged here, and invalidateAll then schedules a full first
     * pass.
     */
    init {
        setContainedBinding(this.rowOne)
        setContainedBinding(this.rowTwo)
        this.historyContainer = os[1] as LinearLayout
        this.historyContainer.setTag(null)
        this.headerText2 = os[2] as DoostTextView
        this.headerText2.setTag(null)
        setContainedBinding(this.rowThree)
        setContainedBinding(this.rowFour)
        setContainedBinding(this.rowFive)
        setContainedBinding(this.rowSix)
        setContainedBinding(this.rowSeven)
        this.rowContainer.setTag(null)
        setContainedBinding(this.rowEight)
        setContainedBinding(this.rowNine)
        setContainedBinding(this.rowTen)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * 0x1000 is in both value masks, 0x3008 and 0x3100, so a new item re-reads saleHistory and
     * statusMessage. It is not 0x2000, so the resource labels are not reloaded, and they do not
     * depend on the item.
     */
    override fun setItem(item: SubscriptionHistoryViewModel?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    /**
     * Also invalidates every row, because each row keeps its own flags and would otherwise skip
     * its part of the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000.toLong()
        }
        this.rowTwo.invalidateAll()
        this.rowSix.invalidateAll()
        this.rowThree.invalidateAll()
        this.rowFour.invalidateAll()
        this.rowFive.invalidateAll()
        this.rowEight.invalidateAll()
        this.rowOne.invalidateAll()
        this.rowSeven.invalidateAll()
        this.rowTen.invalidateAll()
        this.rowNine.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding or any row still has some. Rows are checked in a fixed
     * order, and the first pending one ends the search.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (rowTwo.hasPendingBindings()) {
            return true
        }
        if (rowSix.hasPendingBindings()) {
            return true
        }
        if (rowThree.hasPendingBindings()) {
            return true
        }
        if (rowFour.hasPendingBindings()) {
            return true
        }
        if (rowFive.hasPendingBindings()) {
            return true
        }
        if (rowEight.hasPendingBindings()) {
            return true
        }
        if (rowOne.hasPendingBindings()) {
            return true
        }
        if (rowSeven.hasPendingBindings()) {
            return true
        }
        if (rowTen.hasPendingBindings()) {
            return true
        }
        if (rowNine.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Slots 3 and 8 are the item's saleHistory and statusMessage fields. Every other slot is one
     * of the ten rows, and each sets its own bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeRowOne(`object` as TextPairBinding?, fieldId)
            }
            1 -> {
                return onChangeRowTwo(`object` as TextPairBinding?, fieldId)
            }
            2 -> {
                return onChangeRowThree(`object` as TextPairBinding?, fieldId)
            }
            3 -> {
                return onChangeItemSaleHistory(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeRowFour(`object` as TextPairBinding?, fieldId)
            }
            5 -> {
                return onChangeRowFive(`object` as TextPairBinding?, fieldId)
            }
            6 -> {
                return onChangeRowSix(`object` as TextPairBinding?, fieldId)
            }
            7 -> {
                return onChangeRowSeven(`object` as TextPairBinding?, fieldId)
            }
            8 -> {
                return onChangeItemStatusMessage(`object` as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeRowEight(`object` as TextPairBinding?, fieldId)
            }
            10 -> {
                return onChangeRowNine(`object` as TextPairBinding?, fieldId)
            }
            11 -> {
                return onChangeRowTen(`object` as TextPairBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * A row bit marks this binding dirty and schedules a pass. The row's own views catch up
     * through executeBindingsOn at the end of every pass.
     */
    private fun onChangeRowOne(RowOne: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowTwo(RowTwo: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowThree(RowThree: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4.toLong()
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x8 leads, through mask 0x3008, to re-formatting every value in the receipt rows and the
     * header text.
     */
    private fun onChangeItemSaleHistory(ItemSaleHistory: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowFour(RowFour: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowFive(RowFive: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowSix(RowSix: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowSeven(RowSeven: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80.toLong()
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x100 leads, through mask 0x3100, only to the second row's label.
     */
    private fun onChangeItemStatusMessage(ItemStatusMessage: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowEight(RowEight: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowNine(RowNine: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400.toLong()
            }
            return true
        }
        return false
    }
    private fun onChangeRowTen(RowTen: TextPairBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800.toLong()
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving during the pass
     * schedules a new one instead of being dropped.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var androidxDatabindingViewDataBindingSafeUnboxItemStatusMessage: kotlin.String? = null
        var datePaid: kotlin.String? = null
        var itemOrderNo: kotlin.String? = null
        var itemSalePlanName: kotlin.String? = null
        var itemSeller: kotlin.String? = null
        var dateTermsOfService: kotlin.String? = null
        var paymentCardNo: kotlin.String? = null
        var itemVatPercent: kotlin.String? = null
        var itemVatPrice: kotlin.String? = null
        var itemTotalPrice: kotlin.String? = null
        var paymentInfoComment: kotlin.String? = null
        val item: SubscriptionHistoryViewModel? = mItem
        var itemSellerAddress: kotlin.String? = null
        // 0x3108 joins the two value masks with the item and full-invalidation bits, so a pass
        // triggered only by row bits skips all reading.
        if ((dirtyFlags and 0x3108L) != 0L) {
                if ((dirtyFlags and 0x3008L) != 0L) {
                        // read item.saleHistory
                        val itemSaleHistory = item?.saleHistory
                        // Points slot 3 at the current saleHistory field. A null item or field
                        // leaves detail null.
                        updateRegistration(3, itemSaleHistory)

                        // With no detail every string stays null, and the write block below then
                        // clears all row values and the header text. With a detail present, prices
                        // swap the dot for a comma and get a currency suffix; for example, a
                        // vatPrice whose text is 12.5 becomes 12,5 TL.
                        val detail: SaleHistoryDetail? = itemSaleHistory?.get()
                        if (detail != null) {
                            // read item.saleHistory.vatPrice
                            itemVatPrice = detail.vatPrice.toString().replace(".", ",") + " TL"
                            // read item.saleHistory.paidDate
                            datePaid = try {
                                // Parses the timestamp in the default locale and reformats it day
                                // first with dots. Any exception while parsing or formatting is
                                // printed and yields an empty string instead of failing the bind.
                                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                                formatter.format(parser.parse(detail.paidDate))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            // read item.saleHistory.seller
                            itemSeller = detail.seller
                            // read item.saleHistory.totalPrice
                            itemTotalPrice = detail.totalPrice.toString().replace(".", ",") + " TL"
                            // read item.saleHistory.paymentCardNo, shown in groups of four
                            paymentCardNo = detail.paymnetCardNo.chunked(4).joinToString(" ")
                            // read item.saleHistory.termOfServiceDate, given as "start - end"
                            dateTermsOfService = try {
                                // The card number above is split into groups of four; for example,
                                // 123456 becomes 1234 56, with a short tail kept as its own group.
                                // The term is expected as two dd/MM/yyyy dates joined by a hyphen.
                                // Each half is trimmed, parsed, reformatted with dots and joined
                                // by " - ". Text without a hyphen throws on index 1 and, like a
                                // parse error, yields an empty string. Parts after a second hyphen
                                // are ignored.
                                val parser = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                                "${formatter.format(parser.parse(detail.termOfServiceDate.split("-")[0].trim()))} - ${formatter.format(parser.parse(detail.termOfServiceDate.split("-")[1].trim()))}"
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            // read item.saleHistory.sellerAddress
                            itemSellerAddress = detail.sellerAddress
                            // read item.saleHistory.salePlanName
                            itemSalePlanName = detail.salePlanName
                            // read item.saleHistory.vatPercent
                            itemVatPercent = "%${detail.vatPercent}"
                            // read item.saleHistory.orderNo
                            itemOrderNo = detail.orderNo
                            // read item.saleHistory.paymentInfoComment
                            paymentInfoComment = detail.paymentInfoComment
                        }
                }
                // Read independently of saleHistory, so a status change updates only the second
                // row's label.
                if ((dirtyFlags and 0x3100L) != 0L) {
                        // read item.statusMessage
                        val itemStatusMessage = item?.statusMessage
                        updateRegistration(8, itemStatusMessage)

                        if (itemStatusMessage != null) {
                            // read item.statusMessage.get()
                            androidxDatabindingViewDataBindingSafeUnboxItemStatusMessage = itemStatusMessage.get()
                        }
                }
        }

        // Labels are set only on a full invalidation, since they come from resources. Row two is
        // left out here because its label comes from statusMessage.
        if ((dirtyFlags and 0x2000L) != 0L) {
            this.rowOne.primaryText = root.resources.getString(R.string.subs_receipt_seller_address)
            this.rowThree.primaryText = root.resources.getString(R.string.subs_receipt_order_no)
            this.rowFour.primaryText = root.resources.getString(R.string.subs_receipt_term_of_service)
            this.rowFive.primaryText = root.resources.getString(R.string.subs_receipt_payment_method)
            this.rowSix.primaryText = root.resources.getString(R.string.subs_receipt_order)
            this.rowSeven.primaryText = root.resources.getString(R.string.subs_receipt_vatPercent)
            this.rowEight.primaryText = root.resources.getString(R.string.subs_receipt_seller)
            this.rowNine.primaryText = root.resources.getString(R.string.subs_receipt_totalPrice)
            this.rowTen.primaryText = root.resources.getString(R.string.subs_receipt_vatPrice)
        }
        // Values formatted above go to the rows' second texts; for example, a vatPercent of 18
        // shows as %18.
        if ((dirtyFlags and 0x3008L) != 0L) {
            this.rowOne.secondaryText = itemSellerAddress
            this.rowTwo.secondaryText = datePaid
            // The header text shows the payment comment, and it is cleared along with the rows
            // when there is no detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText2, paymentInfoComment)
            this.rowThree.secondaryText = itemOrderNo
            this.rowFour.secondaryText = dateTermsOfService
            this.rowFive.secondaryText = paymentCardNo
            this.rowSix.secondaryText = itemSalePlanName
            this.rowSeven.secondaryText = itemVatPercent
            this.rowEight.secondaryText = itemSeller
            this.rowNine.secondaryText = itemTotalPrice
            this.rowTen.secondaryText = itemVatPrice
        }
        if ((dirtyFlags and 0x3100L) != 0L) {
            // Row two's label is the status message, or null when the item or its field is
            // missing.
            this.rowTwo.primaryText = androidxDatabindingViewDataBindingSafeUnboxItemStatusMessage
        }

        // Runs each row's pending bindings after its texts were assigned above, so labels and
        // values appear in the same pass.
        executeBindingsOn(rowTwo)
        executeBindingsOn(rowSix)
        executeBindingsOn(rowThree)
        executeBindingsOn(rowFour)
        executeBindingsOn(rowFive)
        executeBindingsOn(rowEight)
        executeBindingsOn(rowOne)
        executeBindingsOn(rowSeven)
        executeBindingsOn(rowTen)
        executeBindingsOn(rowNine)
    }

    companion object {
        val includedLayouts: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(16)
            // Position 1, the history container, holds the ten form_field includes, which
            // mapBindings places at positions 3 through 12.
            includedLayouts.setIncludes(1, arrayOf("form_field", "form_field", "form_field", "form_field", "form_field", "form_field", "form_field", "form_field", "form_field", "form_field"), intArrayOf(3, 4, 5, 6, 7, 8, 9, 10, 11, 12), intArrayOf(R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field, R.layout.form_field));
            sViewsWithIds = SparseIntArray()
            // These views are found by id rather than by tag: the toolbar at 13, the terms text at
            // 14 and the divider at 15, matching the casts in the class header.
            sViewsWithIds.put(R.id.toolbar, 13)
            sViewsWithIds.put(R.id.termsAndCondition, 14)
            sViewsWithIds.put(R.id.payment_history_divider, 15)
        }
    }
}
