/*
 * Defaults channel to 1, and fills ipAddress by calling getIpAddress(true) anew for each instance
 * built without an explicit address.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

data class GetMainMenuInfoRequest(
    @field:SerializedName("channel")
    private val channel: Int? = 1,
    @field:SerializedName("ipAddress")
    private val ipAddress: String? = getIpAddress(true)
) : BaseRequest()
