/*
 * App info flags as nullable Booleans, null when a key is missing; both are private to the class.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class GetAppInfoResponse(

    @SerializedName("updateRequired")
    private val updateRequired: Boolean? = null,

    @SerializedName("status")
    private val status: Boolean? = null
)
