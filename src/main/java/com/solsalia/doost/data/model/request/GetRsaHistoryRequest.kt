/*
 * Identifies an RSA history entry by caseId and serviceId, with channel and onliaUserType
 * defaulting to 1.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

/**
 * ipAddress is a read-only property that getIpAddress(true) fills at construction unless a value
 * is passed; all other properties are var.
 */
data class GetRsaHistoryRequest(
    @field:SerializedName("caseId")
    private var caseId: String? = null,
    @field:SerializedName("channel")
    private var channel: Int? = 1,
    @field:SerializedName("onliaUserType")
    private var onliaUserType: Int? = 1,
    @field:SerializedName("serviceId")
    private var serviceId: String? = null,
    @field:SerializedName("goopUser")
    private var goopUser: String? = "",
    @field:SerializedName("ipAddress")
    private val ipAddress: String? = getIpAddress(true)
) : BaseRequest()
