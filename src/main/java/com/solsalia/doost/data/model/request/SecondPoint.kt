/*
 * Nullable latitude and longitude pair, both null by default, sent under those JSON keys.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class SecondPoint (
        @SerializedName("latitude") private var latitude: Double? = null ,
        @SerializedName("longitude") private var longitude: Double? = null ,

        )
