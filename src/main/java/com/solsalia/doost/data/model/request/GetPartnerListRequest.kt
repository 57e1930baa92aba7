/*
 * Describes a partner search by location, address, vehicle and service type; every property is
 * private, so values can be set only through the constructor.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Arguments left out fall back to distance 50, channel 1, onliaUserType 1 and serviceType 6, while
 * location, address, vehicleBrandId, vehicleId and vehicleType stay null.
 */
data class GetPartnerListRequest(
    @field:SerializedName("location")
    private var location: FirstPoint? = null,
    @field:SerializedName("address")
    private var address: Address? = null,
    @field:SerializedName("vehicleBrandId")
    private var vehicleBrandId: Int? = null,
    @field:SerializedName("distance")
    private var distance: Int? = 50,
    @field:SerializedName("channel")
    private var channel: Int? = 1,
    @field:SerializedName("onliaUserType")
    private var onliaUserType: Int? = 1,
    @field:SerializedName("vehicleId")
    private var vehicleId: Int? = null,
    @field:SerializedName("serviceType")
    private var serviceType: Int? = 6,
    @field:SerializedName("vehicleType")
    private var vehicleType: Int? = null
) : BaseRequest()
