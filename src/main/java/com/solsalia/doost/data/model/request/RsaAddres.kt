/*
 * Address record for a request body, carrying free text, province, district and neighborhood by
 * name and id, coordinates, phone numbers and record fields such as ids, dates and an active flag.
 * Nearly every field has a default, so a caller can build one by naming only the fields it knows.
 */
package com.solsalia.doost.data.model.request

import app.util.formatIso8601
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * createDate and modifiedDate each call formatIso8601(Date()) separately at construction, so the
 * two stamps can differ slightly. orderIndex is written under the key rsaAddressType, so renaming
 * the property leaves the JSON unchanged.
 */
data class RsaAddres(
    @SerializedName("addressText") private var addressText: String? = null,
    @SerializedName("caseId") private var caseId: String? = "00000000-0000-0000-0000-000000000000",
    @SerializedName("company") private var company: String? = "",
    @SerializedName("contactPhone") private var contactPhone: String? = "",
    @SerializedName("createDate") private var createDate: String? = formatIso8601(Date()),
    @SerializedName("customerAddressId") private var customerAddressId: Int? = 0,
    @SerializedName("district") private var district: String? = "",
    @SerializedName("districtId") private var districtId: Int? = 0,
    @SerializedName("id") private var id: Int? = 0,
    @SerializedName("isActive") private var isActive: Boolean? = true,
    @SerializedName("latitude") private var latitude: Double? = null,
    @SerializedName("longitude") private var longitude: Double? = null,
    @SerializedName("modifiedDate") private var modifiedDate: String? = formatIso8601(Date()),
    @SerializedName("neighborhood") private var neighborhood: String? = "",
    @SerializedName("neighborhoodId") private var neighborhoodId: Int? = 0,
    @SerializedName("partnerId") private var partnerId: Int? = 0,
    @SerializedName("province") private var province: String? = "",
    @SerializedName("provinceId") private var provinceId: Int? = 0,
    @SerializedName("rsaAddressType") private var orderIndex: Int? = null,
    @SerializedName("serviceId") private var serviceId: String? = "",
    @SerializedName("workPhone") private var workPhone: String? = "",
)
