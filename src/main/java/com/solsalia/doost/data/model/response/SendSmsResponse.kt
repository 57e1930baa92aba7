/*
 * Maps an SMS send result from JSON; only expireDate is public, and smsId and sendSms default to 0
 * and false.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class SendSmsResponse(
    @SerializedName("smsId")
    private val smsId: Int = 0,
    @SerializedName("sendSms")
    private val sendSms: Boolean = false,
    @SerializedName("expireDate")
    val expireDate: String? = null,
)
