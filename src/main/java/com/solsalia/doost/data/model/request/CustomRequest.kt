/*
 * Carries one optional number, null by default, sent as customParametersType.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class CustomRequest(
    @SerializedName("customParametersType")
    private var customParametersType: Int? = null
)
