/*
 * Phone number split into country code, extension and number, all nullable and null by default.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class MobilePhone(
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("extensionNumber") var extensionNumber: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null
)
