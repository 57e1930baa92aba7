/*
 * Four integer settings for notification, email, SMS and call, serialized under capitalized JSON
 * keys and compared by value.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

class CSNotification(@SerializedName("Notification") val notification: Int,
                     @SerializedName("Email") val email: Int,
                     @SerializedName("Sms") val sms: Int,
                     @SerializedName("Call") val call: Int) {
    override fun equals(other: Any?) = this === other || other is CSNotification &&
            notification == other.notification &&
            email == other.email &&
            sms == other.sms &&
            call == other.call

    /**
     * Nested multiply-by-31 hash: the values (1, 0, 1, 0) give 31*(31*(31*1+0)+1)+0 = 29822.
     */
    override fun hashCode() = 31 * (31 * (31 * notification + email) + sms) + call

    override fun toString() = "CSNotification(notification=$notification, email=$email, sms=$sms, call=$call)"
}
