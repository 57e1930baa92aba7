/*
 * Carries the sign-up payload. Gson writes each private field under its @SerializedName key, so
 * those keys, not the Kotlin names, set the JSON shape.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only mobilePhone, deviceId and loginChannelType are non-null, and the other five may be null.
 */
data class SignUpRequest(

    @SerializedName("email")
    private val email: String?,
    @SerializedName("mobilePhone")
    private val mobilePhone: MobilePhone,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("surname")
    private val surname: String?,
    @SerializedName("deviceId")
    private val deviceId: String,

    @SerializedName("loginChannelType")
    private val loginChannelType: Int,

    @SerializedName("phoneId")
    private val phoneId: String?,

    @SerializedName("clarificationText")
    private val clarificationText: Boolean?
)
