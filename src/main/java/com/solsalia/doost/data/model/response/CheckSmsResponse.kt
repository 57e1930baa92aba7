/*
 * Carries the Gson-mapped result of an SMS check: the user's name and surname, a session id, an
 * account state code and a customer key. It also has three non-null flags about subscription and
 * the package, including whether it is paid.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckSmsResponse(
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "surname")
    val surname: String?,
    @SerializedName(value = "sessionId")
    val sessionId: String?,
    @SerializedName(value = "accountStateType")
    val accountStateType: Int?,
    @SerializedName(value = "customerKeyId")
    val customerKeyId: String?,
    @SerializedName(value = "subscribers")
    val subscribers: Boolean,
    @SerializedName(value = "doostPackage")
    val doostPackage: Boolean,
    @SerializedName(value = "doostPackagePaid")
    val doostPackagePaid: Boolean
)
