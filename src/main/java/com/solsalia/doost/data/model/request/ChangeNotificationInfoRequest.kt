/*
 * Request body that sends a CSNotification under notificationDetail together with channel and user
 * type. No field has a default, so callers supply all three.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

class ChangeNotificationInfoRequest(@field:SerializedName("notificationDetail") private val notificationDetail: CSNotification?,
                                    @field:SerializedName("channel") private val channel: Int,
                                    @field:SerializedName("onliaUserType") private val onliaUserType: Int) : BaseRequest() {
    override fun equals(other: Any?) = this === other || other is ChangeNotificationInfoRequest &&
            notificationDetail == other.notificationDetail &&
            channel == other.channel &&
            onliaUserType == other.onliaUserType

    /**
     * A null notificationDetail hashes as 0, so null with channel 1 and onliaUserType 1 gives 0,
     * then 1, then 32.
     */
    override fun hashCode(): Int {
        var result = notificationDetail?.hashCode() ?: 0
        result = 31 * result + channel
        result = 31 * result + onliaUserType
        return result
    }

    override fun toString() = "ChangeNotificationInfoRequest(notificationDetail=$notificationDetail, channel=$channel, onliaUserType=$onliaUserType)"
}
