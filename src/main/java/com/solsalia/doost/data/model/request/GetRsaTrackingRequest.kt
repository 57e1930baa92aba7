/*
 * Has the same fields as GetRsaHistoryRequest, but serviceId comes second here, so positional
 * constructor calls must follow this class's order.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

/**
 * The ipAddress default calls getIpAddress(true) each time an instance is built without one.
 */
data class GetRsaTrackingRequest(
    @field:SerializedName("caseId")
    private var caseId: String? = null,
    @field:SerializedName("serviceId")
    private var serviceId: String? = null,
    @field:SerializedName("channel")
    private var channel: Int? = 1,
    @field:SerializedName("onliaUserType")
    private var onliaUserType: Int? = 1,
    @field:SerializedName("goopUser")
    private var goopUser: String? = "",
    @field:SerializedName("ipAddress")
    private val ipAddress: String? = getIpAddress(true),
) : BaseRequest()
