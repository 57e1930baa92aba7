/*
 * Gson fills this mutable holder of a customer's personal data, matching JSON keys through
 * field-level SerializedName annotations.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets the
 * address and contacts lists start empty rather than null.
 */
data class GetPersonalInfoResponse(
    @field:SerializedName("customer")
    var customer: CSCustomer? = null,
    @field:SerializedName("address")
    var address: ArrayList<CSAddress>? = arrayListOf(),
    @field:SerializedName("contacts")
    var contacts: ArrayList<CSContact> = arrayListOf(),
    @field:SerializedName("vehicles")
    var vehicles: List<CSVehicle>? = null,
    @field:SerializedName("personalStateType")
    var personalStateType: Int? = null,
    @field:SerializedName("isActive")
    var isActive: Boolean? = null
)
