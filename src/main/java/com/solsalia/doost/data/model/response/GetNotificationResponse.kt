/*
 * Wraps one optional notification detail parsed from the notificationDetail JSON key.
 */
package com.solsalia.doost.data.model.response

import com.solsalia.doost.data.model.request.CSNotification
import com.google.gson.annotations.SerializedName

data class GetNotificationResponse(
    @SerializedName("notificationDetail")
    var notificationDetail: CSNotification? = null
)
