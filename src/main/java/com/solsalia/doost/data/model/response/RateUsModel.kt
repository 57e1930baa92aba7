/*
 * Pairs a fixed key with a changeable value and passes them in Android Parcels, writing and
 * reading the key first and then the value.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class RateUsModel(
    val key: String,
    var value: String
) : Parcelable {
    /**
     * The !! throws if the Parcel holds a null string where a key or value is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    constructor() : this("", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateUsModel> {
        override fun createFromParcel(parcel: Parcel): RateUsModel {
            return RateUsModel(parcel)
        }

        override fun newArray(size: Int): Array<RateUsModel?> {
            return arrayOfNulls(size)
        }
    }


}
