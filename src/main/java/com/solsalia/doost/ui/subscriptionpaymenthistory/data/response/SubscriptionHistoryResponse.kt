/*
 * Wraps the list of subscription payment records carried in one response.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.response

data class SubscriptionHistoryResponse(
    val subscriptionPayments: List<SubscriptionPayments>
)
