/*
 * Gson-mapped login reply with the user's name, session id, account state and subscription flags.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("smsValidation")
    val smsValidation: Boolean,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("accountStateType")
    val accountStateType: Int,
    @SerializedName("customerKeyId")
    val customerKeyId:String?,
    @SerializedName("subscribers")
    val subscribers: Boolean,
    @SerializedName("doostPackage")
    val doostPackage: Boolean,
    @SerializedName("doostPackagePaid")
    val doostPackagePaid: Boolean
)
