/*
 * Token-renewal request body carrying the client id, refresh token and session id, all required.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("clientId") private var clientId: String,
        @SerializedName("refreshToken") private var refreshToken: String,
        @SerializedName("sessionId") private val sessionId:String,

        )
