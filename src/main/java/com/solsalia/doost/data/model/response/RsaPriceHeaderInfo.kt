/*
 * Holds a title, subtitle and detail text read from JSON keys of the same names, and implements
 * Parcelable so it can be passed between Android components.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RsaPriceHeaderInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("detailInfo")
    val detailInfo: String? = null,
)
    : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them, so the two must change
     * in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(detailInfo)
    }

    companion object CREATOR : Parcelable.Creator<RsaPriceHeaderInfo> {
        override fun createFromParcel(parcel: Parcel): RsaPriceHeaderInfo {
            return RsaPriceHeaderInfo(parcel)
        }

        override fun newArray(size: Int): Array<RsaPriceHeaderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
