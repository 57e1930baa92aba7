/*
 * Maps the JSON keys id and carInsurancePolicy onto private fields, with id defaulting to 0.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class PlateCityResponse(
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("carInsurancePolicy")
    private var carInsurancePolicy: String? = null
)
