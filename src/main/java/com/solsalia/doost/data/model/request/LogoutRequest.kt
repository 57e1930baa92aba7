/*
 * Request body for logout in which every field has a default, so LogoutRequest() alone builds a
 * complete body.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

/**
 * The ipAddress default calls getIpAddress(true) again at each construction and may be null.
 */
data class LogoutRequest(
        @SerializedName("channel") private var channel: Int = 1,
        @SerializedName("onliaUserType") private var onliaUserType: Int = 1,
        @SerializedName("goopUser") private var goopUser: String = "",
        @SerializedName("ipAddress") private var ipAddress: String? = getIpAddress(true)
): BaseRequest()
