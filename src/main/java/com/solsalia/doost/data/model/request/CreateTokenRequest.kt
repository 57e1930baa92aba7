package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName as b

/**
 * Token request; fields default to empty strings and channel 2 when not supplied.
 */
data class CreateTokenRequest(
    @b("clientId")
    private var clientId: String = "",
    @b("password")
    private var password: String ="",
    @b("tokenChannel")
    private var tokenChannel: Int = 2
)
