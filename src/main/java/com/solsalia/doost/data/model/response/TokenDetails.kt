/*
 * Holds the access token, the refresh token and the expiration string from JSON; each defaults to
 * an empty string instead of null.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class TokenDetails(
    @SerializedName("accessToken")
    val accessToken: String = "",
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("tokenExpiration")
    private val tokenExpiration: String = "",
)
