/*
 * Describes the device and app version. All five strings are required and non-null, and unlike the
 * other requests this one extends no BaseRequest.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class GetAppInfoRequest(
    @SerializedName("mobileOsName")
    private val mobileOsName: String,
    @SerializedName("mobileOsVersion")
    private val mobileOsVersion: String,
    @SerializedName("mobilePhoneModelName")
    private val mobilePhoneModelName: String,
    @SerializedName("phoneId")
    private val phoneId: String,
    @SerializedName("version")
    private val version: String
)
