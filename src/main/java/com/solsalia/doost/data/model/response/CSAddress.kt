package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One customer address; addressType 2 is the service (home) address. The var fields are the ones
 * the profile screen edits in place.
 */
data class CSAddress(@SerializedName("addressContactID") val addressContactID: Int? = null,
					 @SerializedName("addressType") val addressType: Int? = null,
					 @SerializedName("addressLine") var addressLine: String? = null,
					 @SerializedName("district") var district: String? = null,
					 @SerializedName("districtId") var districtId: Int? = null,
					 @SerializedName("districtName") var districtName: String? = null,
					 @SerializedName("cityId") var cityId: Int? = null,
					 @SerializedName("cityName") var cityName: String? = null)
