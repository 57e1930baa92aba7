package com.solsalia.doost.data.model

import android.os.Parcelable
import com.solsalia.doost.data.model.response.CSVehicle
import com.solsalia.doost.data.model.response.PartnerDetailList
import com.solsalia.doost.data.model.response.PriceDetail
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.parcel.Parcelize
import com.huawei.hms.maps.model.LatLng as HmsLatLng

@Parcelize
data class RsaData(
        private var vehicle: CSVehicle? = null,
        private val rsaServiceType: Int? = null,
        private var currentLocation: LatLng? = null,
        private var dropOffLocation: LatLng? = null,
        private var hmsCurrentLocation: HmsLatLng? = null,
        private var hmsDropOffLocation: HmsLatLng? = null,
        private var dropOffLocationText: String? = "",
        private var dropOffLocationName: String? = "",
        private var queAndAnswerHashMap: HashMap<String, String> = HashMap(),
        private var calculateId: String? = "",
        private var priceDetail: ArrayList<PriceDetail>? = ArrayList(),
        private var price: Double? = null,
        private var paidPrice: Double? = null,
        private var isZeroCase: Boolean? = false,
        private var conversationId: String? = "",
        private var province: String? = "",
        private var district: String? = "",
        private var brataTixCount: Int = -1,
        private var partnerDetailList: PartnerDetailList? = null,
        private var caseId: String? = "",
        private var serviceId: String? = ""
) : Parcelable {

    fun getCalculateId(): String? {
        return calculateId
    }

    fun getConversationId(): String? {
        return conversationId
    }

    fun getCurrentLocation(): LatLng? {
        return currentLocation
    }

    fun getDistrict(): String? {
        return district
    }

    fun getDropOffLocation(): LatLng? {
        return dropOffLocation
    }

    fun getBrataTixCount(): Int {
        return brataTixCount
    }

    fun getHmsCurrentLocation(): HmsLatLng? {
        return hmsCurrentLocation
    }

    fun getHmsDropOffLocation(): HmsLatLng? {
        return hmsDropOffLocation
    }

    fun getPaidPrice(): Double? {
        return paidPrice
    }

    fun getPartnerDetailList(): PartnerDetailList? {
        return partnerDetailList
    }

    fun getPrice(): Double? {
        return price
    }

    fun getPriceDetail(): ArrayList<PriceDetail>? {
        return priceDetail
    }

    fun getProvince(): String? {
        return province
    }

    /**
     * Returns the live map, not a copy; adding answers through it changes this object's state.
     */
    fun getQueAndAnswerHashMap(): HashMap<String, String> {
        return queAndAnswerHashMap
    }

    fun getRsaServiceType(): Int? {
        return rsaServiceType
    }

    fun getServiceId(): String? {
        return serviceId
    }

    fun getVehicle(): CSVehicle? {
        return vehicle
    }

    fun setCalculateId(calculateId: String?) {
        this.calculateId = calculateId
    }

    fun setConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    fun setCurrentLocation(currentLocation: LatLng?) {
        this.currentLocation = currentLocation
    }

    fun setDistrict(district: String?) {
        this.district = district
    }

    fun setDropOffLocation(dropOffLocation: LatLng?) {
        this.dropOffLocation = dropOffLocation
    }

    fun setDropOffLocationText(dropOffLocationText: String?) {
        this.dropOffLocationText = dropOffLocationText
    }

    fun setBrataTixCount(brataTixCount: Int) {
        this.brataTixCount = brataTixCount
    }

    fun setHmsCurrentLocation(hmsCurrentLocation: HmsLatLng?) {
        this.hmsCurrentLocation = hmsCurrentLocation
    }

    fun setHmsDropOffLocation(hmsDropOffLocation: HmsLatLng?) {
        this.hmsDropOffLocation = hmsDropOffLocation
    }

    /**
     * Written only through this setter; no getter reads it back.
     */
    fun setIsZeroCase(isZeroCase: Boolean?) {
        this.isZeroCase = isZeroCase
    }

    fun setPaidPrice(paidPrice: Double?) {
        this.paidPrice = paidPrice
    }

    fun setPartnerDetailList(partnerDetailList: PartnerDetailList?) {
        this.partnerDetailList = partnerDetailList
    }

    fun setPrice(price: Double?) {
        this.price = price
    }

    fun setPriceDetail(priceDetail: ArrayList<PriceDetail>?) {
        this.priceDetail = priceDetail
    }

    fun setProvince(province: String?) {
        this.province = province
    }

    /**
     * Swaps in the caller's map instance, so later edits made by the caller show up here.
     */
    fun setQueAndAnswerHashMap(queAndAnswerHashMap: HashMap<String, String>) {
        this.queAndAnswerHashMap = queAndAnswerHashMap
    }
}
