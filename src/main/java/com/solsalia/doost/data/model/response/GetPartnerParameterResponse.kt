/*
 * Gson maps the response's dicList here as a string-to-string map, which stays null when absent.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class GetPartnerParameterResponse(
    @SerializedName("dicList")
    val dicList: Map<String, String>? = null
)
