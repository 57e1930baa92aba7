/*
 * Body for checking a user's RSA case. Every parameter has a default, so it can be built with no
 * arguments, giving channel and onliaUserType 1, an empty goopUser and the result of
 * getIpAddress(true), plus the inherited session fields.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

/**
 * The ipAddress default is computed at each construction and counts in equality, so two
 * no-argument instances match only when those calls return equal strings.
 */
class CheckUserRsaCaseRequest(@field:SerializedName("channel") private val channel: Int = 1,
                              @field:SerializedName("goopUser") private val goopUser: String = "",
                              @field:SerializedName("ipAddress") private val ipAddress: String? = getIpAddress(true),
                              @field:SerializedName("onliaUserType") private val onliaUserType: Int = 1) : BaseRequest() {
    override fun equals(other: Any?) = this === other || other is CheckUserRsaCaseRequest &&
            channel == other.channel &&
            goopUser == other.goopUser &&
            ipAddress == other.ipAddress &&
            onliaUserType == other.onliaUserType

    override fun hashCode(): Int {
        var result = channel
        result = 31 * result + goopUser.hashCode()
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        result = 31 * result + onliaUserType
        return result
    }

    override fun toString() = "CheckUserRsaCaseRequest(channel=$channel, goopUser=$goopUser, ipAddress=$ipAddress, onliaUserType=$onliaUserType)"
}
