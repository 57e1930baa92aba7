/*
 * Holds campaign detail entries parsed from JSON, starting as an empty list.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetCampaignDetailResponse(
    @SerializedName("campaignDetail")
    var campaignDetail: ArrayList<CampaignDetail> = arrayListOf()
)
