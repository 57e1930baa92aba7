package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request to send an SMS message
 *
 * @property mobilePhone The mobile phone details
 * @constructor Create a new instance of [SendSmsRequest]
 */
data class SendSmsRequest(
    @SerializedName("mobilePhone") private val mobilePhone: MobilePhone
)
