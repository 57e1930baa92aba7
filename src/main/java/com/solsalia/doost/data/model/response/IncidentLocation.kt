/*
 * Gson-mapped point for one service; latitude and longitude may each be null, so check both before
 * use.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class IncidentLocation(
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
