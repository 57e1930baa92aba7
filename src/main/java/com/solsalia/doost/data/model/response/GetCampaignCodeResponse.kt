/*
 * Gson target for a campaign-code reply, mapping four optional JSON keys to nullable strings that
 * stay null when absent.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class GetCampaignCodeResponse(
    @SerializedName("campaignCode")
    val campaignCode: String? = null,
    @SerializedName("campaignEndDate")
    val campaignEndDate: String? = null,
    @SerializedName("campaignStartDate")
    val campaignStartDate: String? = null,
    @SerializedName("campaignStatus")
    val campaignStatus: String? = null
)
