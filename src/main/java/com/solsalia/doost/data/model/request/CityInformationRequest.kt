/*
 * Query body naming a location by country, province, district, neighborhood, road, street,
 * building and address-code ids. Only countryId is nullable, and the others default to 0. It does
 * not extend BaseRequest.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

class CityInformationRequest(@SerializedName("countryId") private val countryId: Int? = null,
                             @SerializedName("provinceId") private val provinceId: Int = 0,
                             @SerializedName("districtId") private val districtId: Int = 0,
                             @SerializedName("neighborhoodId") private val neighborhoodId: Int = 0,
                             @SerializedName("roadId") private val roadId: Int = 0,
                             @SerializedName("streetId") private val streetId: Int = 0,
                             @SerializedName("buildingId") private val buildingId: Int = 0,
                             @SerializedName("addressCode") private val addressCode: Int = 0) {
    /**
     * All eight ids must match, and a null countryId equals only another null countryId, never 0.
     */
    override fun equals(other: Any?) = this === other || other is CityInformationRequest &&
            countryId == other.countryId &&
            provinceId == other.provinceId &&
            districtId == other.districtId &&
            neighborhoodId == other.neighborhoodId &&
            roadId == other.roadId &&
            streetId == other.streetId &&
            buildingId == other.buildingId &&
            addressCode == other.addressCode

    /**
     * With all defaults the hash is 0, since every step is 31*0+0. A provinceId of 1 alone gives
     * 31^6 = 887503681. Larger ids overflow Int and wrap around, which still yields a usable hash.
     */
    override fun hashCode(): Int {
        var result = countryId?.hashCode() ?: 0
        result = 31 * result + provinceId
        result = 31 * result + districtId
        result = 31 * result + neighborhoodId
        result = 31 * result + roadId
        result = 31 * result + streetId
        result = 31 * result + buildingId
        result = 31 * result + addressCode
        return result
    }

    override fun toString() = "CityInformationRequest(countryId=$countryId, provinceId=$provinceId, districtId=$districtId, neighborhoodId=$neighborhoodId, roadId=$roadId, streetId=$streetId, buildingId=$buildingId, addressCode=$addressCode)"
}
