/*
 * Holds one subscription payment's receipt fields, matching DoostPackageHistoryDetail except that
 * subscriptionPlanName takes the place of packagePlanName.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.response

/**
 * Values are stored exactly as given, with no formatting or validation.
 */
data class SubscriptionHistoryDetail(
    val paidDate: String,
    val subscriptionPlanName: String,
    val orderNo: String,
    val termOfServiceDate: String,
    val paymnetCardNo: String,
    val seller: String,
    val sellerAddress: String,
    val vatPercent: Int,
    val vatPrice: Double,
    val totalPrice: Double,
    val paymentInfoComment: String,
    val termsAndConditionsLink: String
)
