/*
 * Holds a city id and district id, serialized as cityId and districtId, and compared and hashed by
 * value.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

class Address(@field:SerializedName("cityId") private var cityId: Int? = null,
              @field:SerializedName("districtId") private var districtId: Int? = null) {
    override fun equals(other: Any?) = this === other || other is Address &&
            cityId == other.cityId &&
            districtId == other.districtId

    /**
     * Null ids hash as 0, so cityId 2 with districtId 5 gives 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        var result = cityId?.hashCode() ?: 0
        result = 31 * result + (districtId?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Address(cityId=$cityId, districtId=$districtId)"
}
