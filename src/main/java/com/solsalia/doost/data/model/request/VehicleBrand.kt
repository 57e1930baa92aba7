/*
 * Holds a vehicle brand's name and id, which Gson maps from the brandName and id keys. A
 * hand-written CREATOR and writeToParcel let it travel in a Parcel.
 */
package com.solsalia.doost.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleBrand(
    @SerializedName("brandName") val brandName: String,
    @SerializedName("id") val id: String
) : Parcelable {
    /**
     * Builds a brand with both properties set to empty strings.
     */
    constructor() : this("", "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleBrand> = object : Parcelable.Creator<VehicleBrand> {
            override fun createFromParcel(`in`: Parcel): VehicleBrand {
                // Reads brandName then id, matching the order writeToParcel writes them. The !!
                // throws if either string comes back null.
                return VehicleBrand(`in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<VehicleBrand?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
