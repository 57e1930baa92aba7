/*
 * Body recording deep-link info: a device id, a channel and a campaign path. It has no defaults
 * and carries no BaseRequest session fields.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

class CreateDeepLinkingInfoRequest(@SerializedName("deviceId") private val deviceId: String?,
                                   @SerializedName("channel") private val channel: Int,
                                   @SerializedName("campaignPath") private val campaignPath: String?) {
    override fun equals(other: Any?) = this === other || other is CreateDeepLinkingInfoRequest &&
            deviceId == other.deviceId &&
            channel == other.channel &&
            campaignPath == other.campaignPath

    /**
     * A null deviceId or campaignPath hashes as 0. A null deviceId, channel 2 and a null
     * campaignPath give 0, then 2, then 62.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + channel
        result = 31 * result + (campaignPath?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "CreateDeepLinkingInfoRequest(deviceId=$deviceId, channel=$channel, campaignPath=$campaignPath)"
}
