/*
 * Asks for one campaign's details. campaignId defaults to 0 and channel to 1, and the IP comes
 * from getIpAddress(true) at construction.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

data class GetCampaignDetailRequest(
    @SerializedName("channel")
    private var channel: Int = 1,
    @SerializedName("campaignId")
    private var campaignId: Int? = 0,
    @SerializedName("ipAddress")
    private var ipAddress: String = getIpAddress(true)
) : BaseRequest()
