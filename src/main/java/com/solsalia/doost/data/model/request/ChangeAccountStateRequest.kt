/*
 * Request body for changing an account's state. It defaults accountStateType to 2 and channel and
 * onliaUserType to 1, and takes an optional comment and question pair. Every field declared here
 * takes part in equality and hashing, but the inherited sessionId and userName do not.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

/**
 * getIpAddress(true) runs each time the constructor is called without an ipAddress. Two requests
 * built at different moments can therefore hold different values and compare unequal.
 */
class ChangeAccountStateRequest(@field:SerializedName("accountStateType") private val accountStateType: Int? = 2,
                                @field:SerializedName("comment") private val comment: String? = null,
                                @field:SerializedName("question") private val question: Pair<String, String>? = null,
                                @field:SerializedName("channel") private val channel: Int = 1,
                                @field:SerializedName("onliaUserType") private val onliaUserType: Int = 1,
                                @field:SerializedName("goopUser") private val goopUser: String = "",
                                @field:SerializedName("ipAddress") private val ipAddress: String? = getIpAddress(true)) : BaseRequest() {

    override fun equals(other: Any?) = this === other || other is ChangeAccountStateRequest &&
            accountStateType == other.accountStateType &&
            comment == other.comment &&
            question == other.question &&
            channel == other.channel &&
            onliaUserType == other.onliaUserType &&
            goopUser == other.goopUser &&
            ipAddress == other.ipAddress

    /**
     * Int fields are added directly. With the defaults the result is 2, then 62 and 1922 for the
     * null comment and question, then 1922*31+1 = 59583 after channel.
     */
    override fun hashCode(): Int {
        var result = accountStateType?.hashCode() ?: 0
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + channel
        result = 31 * result + onliaUserType
        result = 31 * result + goopUser.hashCode()
        result = 31 * result + (ipAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ChangeAccountStateRequest(accountStateType=$accountStateType, comment=$comment, question=$question, channel=$channel, onliaUserType=$onliaUserType, goopUser=$goopUser, ipAddress=$ipAddress)"
}
