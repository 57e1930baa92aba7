/*
 * Gson-mapped reply carrying the vehicle list, which is null when the key is absent.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class GetVehicleInfoResponse(
    @SerializedName("vehicleList")
    val vehicleList: List<CSVehicle>?
)
