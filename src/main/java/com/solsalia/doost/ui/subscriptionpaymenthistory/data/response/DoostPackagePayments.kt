/*
 * Summarises one package payment and nests its detail records as a list of
 * DoostPackageHistoryDetail.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.response

data class DoostPackagePayments(
    val subscriptionPlanName: String,
    val paidDate: String,
    val paidPrice: Double,
    val packageHistoryDetail: List<DoostPackageHistoryDetail>
)
