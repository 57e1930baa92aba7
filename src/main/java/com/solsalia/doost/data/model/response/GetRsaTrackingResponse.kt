/*
 * Gson-mapped case-tracking reply: case identifiers and lists of tracking, incident and towing
 * data, where each list and each element may be null.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class GetRsaTrackingResponse(
    @SerializedName("caseId")
    val caseId: String?,
    @SerializedName("caseNumber")
    val caseNumber: String?,
    @SerializedName("onliaCaseId")
    val onliaCaseId: String?,
    @SerializedName("trackingInfo")
    val trackingInfo: List<TrackingInfo?>?,
    @SerializedName("incidentLocation")
    val incidentLocations: List<IncidentLocation?>?,
    @SerializedName("towingLocation")
    val towingLocations: List<TowingLocation?>?
)
