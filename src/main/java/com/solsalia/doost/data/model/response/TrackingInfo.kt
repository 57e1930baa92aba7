/*
 * Holds one location-tracking snapshot for a service, filled by Gson from the JSON keys named in
 * each annotation. Every field is nullable and defaults to null, so a key missing from the JSON
 * leaves its field null.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class TrackingInfo(
    @SerializedName("accuracy") val accuracy: Int? = null,
    @SerializedName("createDate") val createDate: String? = null,
    @SerializedName("lastUpdateDate") val lastUpdateDate: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("remainingDurationInMinutes") val remainingDurationInMinutes: Int? = null,
    @SerializedName("remainingKm") val remainingKm: Double? = null,
    @SerializedName("serviceId") val serviceId: String? = null
)
