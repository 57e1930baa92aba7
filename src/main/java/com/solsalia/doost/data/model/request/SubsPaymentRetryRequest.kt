package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * A request to retry a subscription payment
 *
 * @property channel The channel
 * @property onliaUserType The onlia user type
 * @property goopUser The GOOP user identifier
 * @property ipAddress The IP address of the user
 * @constructor Create a new instance of [SubsPaymentRetryRequest]
 */
data class SubsPaymentRetryRequest(
    @SerializedName("channel") private val channel: Int,
    @SerializedName("onliaUserType") private val onliaUserType: Int,
    @SerializedName("goopUser") private val goopUser: String,
    @SerializedName("ipAddress") private val ipAddress: String?
) : BaseRequest()
