/*
 * Holds the account returned by sign-up, read by the JSON keys shown; only sessionId and
 * customerKeyId are public, while the profile fields, including the MobilePhone object, stay
 * private.
 */
package com.solsalia.doost.data.model.response

import com.solsalia.doost.data.model.request.MobilePhone

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("surname")
    private val surname: String? = null,
    @SerializedName("accountId")
    private val accountId: Int = 0,
    @SerializedName("mobilePhone")
    private val mobilePhone: MobilePhone? = null,
    @SerializedName("email")
    private val email: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("customerKeyId")
    val customerKeyId: String? = null,
)
