/*
 * Holds a titled price line from JSON and renders the price as display text; as a Parcelable it
 * writes the nullable price behind an int flag so that null survives the round trip.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RsaPriceInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("price")
    private val price: Double? = null,
)
    : Parcelable {

    // A presence flag precedes the nullable price
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null) {
    }

    /**
     * Replaces the decimal point with a comma and appends TL, so 150.5 becomes "150,5 TL" and
     * 150.0 becomes "150,0 TL"; a null price yields "null TL".
     */
    val priceText: String
        get() = price.toString().replace(".", ",") + " TL"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // Writes 1 followed by the value, or 0 alone, which is the flag the secondary constructor
        // checks.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RsaPriceInfo> {
        override fun createFromParcel(parcel: Parcel): RsaPriceInfo {
            return RsaPriceInfo(parcel)
        }

        override fun newArray(size: Int): Array<RsaPriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
