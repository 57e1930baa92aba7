/*
 * Describes a priced service by its name, a list of AmountInfo entries and a distance, filled by
 * Gson and passed in Android Parcels. writeToParcel writes a presence flag before the list and
 * another before serviceKm. The Parcel constructor reads the same flags in the same order to
 * choose between a value and null.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceDetail(
    @SerializedName("serviceName")
    private var serviceName: String? = null,
    @SerializedName("amountInfo")
    private var amountInfo: List<AmountInfo>? = null,
    @SerializedName("serviceKm")
    private var serviceKm: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<AmountInfo>().apply {
                parcel.readInt().also { size ->
                    for (i in 0 until size) {
                        add(AmountInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceName)
        if (amountInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(amountInfo!!.size)
            amountInfo!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // writeDouble cannot store null, so a flag of 1 or 0 records whether a double follows.
        if (serviceKm != null) {
            parcel.writeInt(1)
            parcel.writeDouble(serviceKm!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetail> {
        override fun createFromParcel(parcel: Parcel): PriceDetail {
            return PriceDetail(parcel)
        }

        override fun newArray(size: Int): Array<PriceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
