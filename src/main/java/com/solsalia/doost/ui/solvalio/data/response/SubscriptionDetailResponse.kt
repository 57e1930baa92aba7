/*
 * Holds one subscription's details as immutable values, sharing the customer, date and price
 * fields with DoostPackageDetailResponse.
 */
package com.solsalia.doost.ui.solvalio.data.response

/**
 * No field has a default, so a constructor call must supply all fourteen.
 */
data class SubscriptionDetailResponse(
    val name: String,
    val surname: String,
    val customerNo: String,
    val cardEndDate: String,
    val subscriptionPlanName: String,
    val subscriptionPlanType: Int,
    val subscriptionInfo: SubscriptionInfo,
    val subscriptionPlanInfo: String,
    val subscriptionPlanCardNo: String,
    val subscriptionStatus: String,
    val startDate: String,
    val endDate: String,
    val paidPrice: Double,
    val subscriptionProperties: List<SubscriptionProperties>
)
