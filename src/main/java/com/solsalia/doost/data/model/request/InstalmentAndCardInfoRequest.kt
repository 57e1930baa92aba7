/*
 * Request body pairing a card BIN and a price with conversation, channel, user and IP fields, each
 * sent under its @SerializedName key.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must pass all seven values.
 */
data class InstalmentAndCardInfoRequest(
    @SerializedName("binNumber") private var binNumber: String,
    @SerializedName("price") private var price: Double,
    @SerializedName("conversationId") private var conversationId: String,
    @SerializedName("channel") private var channel: Int,
    @SerializedName("onliaUserType") private var onliaUserType: Int,
    @SerializedName("goopUser") private var goopUser: String,
    @SerializedName("ipAddress") private var ipAddress: String,

    ) : BaseRequest()
