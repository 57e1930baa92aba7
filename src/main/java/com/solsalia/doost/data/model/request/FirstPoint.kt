/*
 * A latitude/longitude pair; both default to null, so FirstPoint() holds no coordinates.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class FirstPoint(
    @SerializedName("latitude")
    private var latitude: Double? = null,
    @SerializedName("longitude")
    private var longitude: Double? = null
)
