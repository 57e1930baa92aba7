/*
 * Packs customer, address, contact and vehicle records from the response model into an update
 * request, together with channel and onliaUserType, alongside BaseRequest's members.
 */
package com.solsalia.doost.data.model.request

import com.solsalia.doost.data.model.response.CSAddress
import com.solsalia.doost.data.model.response.CSContact
import com.solsalia.doost.data.model.response.CSCustomer
import com.solsalia.doost.data.model.response.CSVehicle
import com.google.gson.annotations.SerializedName

/**
 * The properties are private vars, so outside code cannot read or change them after construction.
 * Every list may be null, and vehicles may also hold null entries.
 */
data class UpdatePersonalInfoRequest(
    @SerializedName("customer")
    private var customer: CSCustomer?,
    @SerializedName("address")
    private var address: List<CSAddress>?,
    @SerializedName("contacts")
    private var contacts: List<CSContact>?,
    @SerializedName("vehicles")
    private var vehicles: List<CSVehicle?>?,

    @SerializedName("channel")
    private var channel: Int,
    @SerializedName("onliaUserType")
    private var onliaUserType: Int
) : BaseRequest()
