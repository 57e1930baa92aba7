/*
 * Contact-us request carrying an optional message plus channel and user type that default to 1,
 * along with the inherited session fields.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The private var fields can change only inside this class, and the class never reassigns them.
 */
class ContactUsRequest(@SerializedName("message") private var message: String? = null,
                       @SerializedName("channel") private var channel: Int = 1,
                       @SerializedName("onliaUserType") private var onliaUserType: Int = 1) : BaseRequest() {
    override fun equals(other: Any?) = this === other || other is ContactUsRequest &&
            message == other.message &&
            channel == other.channel &&
            onliaUserType == other.onliaUserType

    /**
     * A null message hashes as 0, and with the defaults the result then becomes 1 and then 32.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + channel
        result = 31 * result + onliaUserType
        return result
    }

    override fun toString() = "ContactUsRequest(message=$message, channel=$channel, onliaUserType=$onliaUserType)"
}
