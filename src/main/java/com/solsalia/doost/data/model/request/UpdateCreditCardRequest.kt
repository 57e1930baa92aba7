package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * A request to update the credit card
 *
 * @property channel The channel
 * @property onliaUserType The onlia user type
 * @property goopUser The GOOP user identifier
 * @property ipAddress The IP address of the user
 * @property paymentRetry If the payment must be retried
 * @constructor Create a new instance of [UpdateCreditCardRequest]
 */
data class UpdateCreditCardRequest(
    @SerializedName("channel") private val channel: Int,
    @SerializedName("onliaUserType") private val onliaUserType: Int,
    @SerializedName("goopUser") private val goopUser: String,
    @SerializedName("ipAddress") private val ipAddress: String?,
    @SerializedName("PaymentRetry") private val paymentRetry: Boolean
) : BaseRequest()
