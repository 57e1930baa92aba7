/*
 * One payment history row, bound whole to a list row, whose click reports only its first sale
 * detail.
 */
package app.payments.model

import com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity.SaleHistoryDetail

data class PaymentsItem(
    val salePlanName: String,
    val paidDate: String,
    val paidPrice: Double,
    val saleHistoryDetail: List<SaleHistoryDetail>
)
