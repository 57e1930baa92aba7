/*
 * Unlike the other request classes here, it does not extend BaseRequest; carMakeId and cityId may
 * be null, but both types are required.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class GetPartnerParameterRequest(
    @field:SerializedName("carMakeId")
    private val carMakeId: Int?,
    @field:SerializedName("cityId")
    private val cityId: Int?,
    @field:SerializedName("partnerParameterType")
    private val partnerParameterType: Int,
    @field:SerializedName("vehicleType")
    private val vehicleType: Int
)
