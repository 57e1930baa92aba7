package com.solsalia.doost.data.model.request

import j.h.e.v.b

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
