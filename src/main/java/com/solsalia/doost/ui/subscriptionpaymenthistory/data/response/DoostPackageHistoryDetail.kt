/*
 * Carries one package payment's receipt fields as immutable values, with data-class equality, copy
 * and toString.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.response

/**
 * Amounts are stored as given, and nothing here computes vatPrice or totalPrice from the other
 * fields.
 */
data class DoostPackageHistoryDetail(
    val paidDate: String,
    val packagePlanName: String,
    val orderNo:String,
    val termOfServiceDate: String,
    val paymnetCardNo: String,
    val seller: String,
    val sellerAddress: String,
    val vatPercent: Int,
    val vatPrice: Double,
    val totalPrice: Double,
    val paymentInfoComment : String,
    val termsAndConditionsLink: String
)
