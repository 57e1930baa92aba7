/*
 * Holds clientId, password and tokenChannel under JSON keys that match their names.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * With no arguments it yields empty strings and tokenChannel 2, and like CreatePicture it does not
 * extend BaseRequest.
 */
data class CreateTokenRequest(
    @SerializedName("clientId")
    private var clientId: String = "",
    @SerializedName("password")
    private var password: String ="",
    @SerializedName("tokenChannel")
    private var tokenChannel: Int = 2
)
