/*
 * Asks for a campaign code by campaignInfoId. There are no defaults: the caller passes every
 * field, and the id, user and IP may be null.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class GetCampaignCodeRequest(
    @SerializedName("campaignInfoId")
    private var campaignInfoId: String?,
    @SerializedName("onliaUserType")
    private var onliaUserType: Int,
    @SerializedName("channel")
    private var channel: Int,
    @SerializedName("goopUser")
    private var goopUser: String?,
    @SerializedName("ipAddress")
    private var ipAddress: String?
) : BaseRequest()
