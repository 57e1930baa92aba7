/*
 * Error code and message; throwable is transient, so Gson neither writes nor reads it, and it
 * stays null after parsing.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorsV2(
    @SerializedName("ErrorCode")
    val errorCode: String,

    @SerializedName("ErrorMessage")
    val errorMessage: String,

    @Transient val throwable: Throwable?
)
