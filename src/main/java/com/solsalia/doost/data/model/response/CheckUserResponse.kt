/*
 * Carries the Gson-mapped result of a user check: an account id, an account state code, and an
 * optional customer name and email.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckUserResponse(
    @SerializedName(value = "accountId")
    val accountId: Int,
    @SerializedName(value = "customerName")
    val customerName: String?,
    @SerializedName(value = "accountStateType")
    val accountStateType: Int,
    @SerializedName(value = "email")
    val email: String?
)
