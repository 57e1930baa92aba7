/*
 * Holds one package's details as immutable values, nesting a DoostPackageInfo and a list of
 * SubscriptionProperties.
 */
package com.solsalia.doost.ui.solvalio.data.response

/**
 * Dates and status stay raw strings; only paidPrice is numeric.
 */
data class DoostPackageDetailResponse(
    val name: String,
    val surname: String,
    val customerNo: String,
    val cardEndDate: String,
    val packagePlanName: String,
    val packageStatus: String,
    val startDate: String,
    val endDate: String,
    val paidPrice: Double,
    val discountInfoText: String,
    val packageInfo: DoostPackageInfo,
    val packageProperties: List<SubscriptionProperties>
)
