/*
 * Names the vehicle to delete by vehicleId. Unlike the create request, every field must be passed,
 * and only ipAddress may be null.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class DeleteVehicleInfoRequest(
    @SerializedName("channel")
    private val channel: Int,
    @SerializedName("goopUser")
    private val goopUser: String,
    @SerializedName("ipAddress")
    private val ipAddress: String?,
    @SerializedName("onliaUserType")
    private val onliaUserType: Int,
    @SerializedName("vehicleId")
    private val vehicleId: Int
) : BaseRequest()
