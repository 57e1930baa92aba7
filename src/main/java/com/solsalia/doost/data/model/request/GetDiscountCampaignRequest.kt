/*
 * Bundles the amount, discount code, user, vehicle and service type for a discount-campaign
 * lookup; only discountCode can be reassigned.
 */
package com.solsalia.doost.data.model.request

data class GetDiscountCampaignRequest(
    val amount: Double,
    val calculateId: String,
    val channel: Int,
    var discountCode: String,
    val goopUser: String,
    val ipAddress: String,
    val onliaUserType: Int,
    val rsaServiceType: Int,
    val vehicleId: Int
) : BaseRequest()
