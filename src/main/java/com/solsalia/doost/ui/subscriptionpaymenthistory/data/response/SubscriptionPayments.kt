/*
 * One subscription payment: its plan name, paid date, paid price and nested detail records.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.response

data class SubscriptionPayments(
    val subscriptionPlanName: String,
    val paidDate: String,
    val paidPrice: Double,
    val subscriptionHistoryDetail: List<SubscriptionHistoryDetail>
)
