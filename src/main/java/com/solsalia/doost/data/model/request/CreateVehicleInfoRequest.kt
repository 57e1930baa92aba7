/*
 * Builds the JSON body for creating a vehicle record. Gson reads the private constructor
 * properties by reflection and writes each under its @SerializedName key, and the nested
 * PolicyInfo becomes a JSON object. The caller must give only brand, brandId, model, modelId,
 * plate, vehicleType and year. The rest fall back to empty strings, -1, 1 or a fresh PolicyInfo.
 * The ipAddress default runs getIpAddress(true) each time an instance is built without one.
 */
package com.solsalia.doost.data.model.request

import app.util.getIpAddress
import com.google.gson.annotations.SerializedName

/**
 * The properties are private and have no accessors, so values can be set only through the
 * constructor and are read only by reflection. The nullable ones can still be passed null
 * explicitly, overriding their defaults.
 */
data class CreateVehicleInfoRequest(
    @SerializedName("asbisNo")
    private val asbisNo: String? = "",
    @SerializedName("brand")
    private val brand: String,
    @SerializedName("brandId")
    private val brandId: Int,
    @SerializedName("chassisNo")
    private val chassisNo: String? = "",
    @SerializedName("color")
    private val color: String? = "",
    @SerializedName("colorId")
    private val colorId: Int? = -1,
    @SerializedName("engineNo")
    private val engineNo: String? = "",
    @SerializedName("goopUser")
    private val goopUser: String? = "",
    @SerializedName("ipAddress")
    private val ipAddress: String? = getIpAddress(true),
    @SerializedName("model")
    private val model: String,
    @SerializedName("modelId")
    private val modelId: Int,
    @SerializedName("odometer")
    private val odometer: Int? = -1,
    @SerializedName("pictureId")
    private val pictureId: String? = "",
    @SerializedName("plate")
    private val plate: String,
    @SerializedName("policyInfo")
    private val policyInfo: PolicyInfo? = PolicyInfo(),
    @SerializedName("registrationNo")
    private val registrationNo: String? = "",
    @SerializedName("vehicleType")
    private val vehicleType: Int,
    @SerializedName("year")
    private val year: Int,
    @SerializedName("channel")
    private val channel: Int = 1,
    @SerializedName("fuelType")
    private val fuelType: Int = 1,
    @SerializedName("gearboxType")
    private val gearboxType: Int = 1,
    @SerializedName("onliaUserType")
    private val onliaUserType: Int = 1
) : BaseRequest() {
    // The nested insurance block. Leaving policyInfo out of the outer request still sends one,
    // with -1 ids and empty text. Dates are plain strings, so their format is not checked here.
    data class PolicyInfo (
        @SerializedName("carInsuranceEndDate")
        private val carInsuranceEndDate: String? = "",
        @SerializedName("carInsuranceFirmId")
        private val carInsuranceFirmId: Int? = -1,
        @SerializedName("carInsurancePolicy")
        private val carInsurancePolicy: String? = "",
        @SerializedName("id")
        private val id: Int? = -1,
        @SerializedName("mtplEndDate")
        private val mtplEndDate: String? = "",
        @SerializedName("mtplFirmId")
        private val mtplFirmId: Int? = -1,
        @SerializedName("mtplPolicy")
        private val mtplPolicy: String? = ""
    )
}
