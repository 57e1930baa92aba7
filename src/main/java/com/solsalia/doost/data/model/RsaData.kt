/*
 * Bundles a vehicle, a service type, current and drop-off coordinates in both Google and Huawei
 * map types, question-answer pairs, price figures and identifiers into one Parcelable value that
 * Android components can pass to each other. The class itself never keeps the two coordinate pairs
 * in step.
 */
package com.solsalia.doost.data.model

import android.os.Parcelable
import com.solsalia.doost.data.model.response.CSVehicle
import com.solsalia.doost.data.model.response.PartnerDetailList
import com.solsalia.doost.data.model.response.PriceDetail
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.parcel.Parcelize
import com.huawei.hms.maps.model.LatLng as HmsLatLng

/**
 * Parcelize builds the parcel code from the constructor properties, so any new property must be a
 * parcelable type. Only rsaServiceType is fixed at construction; every other property can be
 * reassigned later.
 */
@Parcelize
data class RsaData(
        var vehicle: CSVehicle? = null,
        val rsaServiceType: Int? = null,
        var currentLocation: LatLng? = null,
        var dropOffLocation: LatLng? = null,
        var hmsCurrentLocation: HmsLatLng? = null,
        var hmsDropOffLocation: HmsLatLng? = null,
        var dropOffLocationText: String? = "",
        var dropOffLocationName: String? = "",
        var queAndAnswerHashMap: HashMap<String, String> = HashMap(),
        var calculateId: String? = "",
        var priceDetail: ArrayList<PriceDetail>? = ArrayList(),
        var price: Double? = null,
        var paidPrice: Double? = null,
        var isZeroCase: Boolean? = false,
        var conversationId: String? = "",
        var province: String? = "",
        var district: String? = "",
        var brataTixCount: Int = -1,
        var partnerDetailList: PartnerDetailList? = null,
        var caseId: String? = "",
        var serviceId: String? = ""
) : Parcelable
