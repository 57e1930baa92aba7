/*
 * Holds a service's coordinates from JSON; latitude and longitude are nullable, so a position may
 * be absent.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class TowingLocation(
    @SerializedName("serviceId")
    private val serviceId: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
)
