/*
 * Carries a response's delivered-to name and phone, driver name and phone, licansePlate, provider
 * and service fields, read from JSON by the @SerializedName keys, and implements Parcelable so the
 * object can cross Android component boundaries. The secondary constructor and writeToParcel must
 * handle the eight nullable strings in the same fixed order, so any added, removed or reordered
 * field has to change in both or values land in the wrong properties.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RsaDetail(
    @SerializedName("deliveredMobilePhone")
    private val deliveredMobilePhone: String? = null,
    @SerializedName("deliveredName")
    private val deliveredName: String? = null,
    @SerializedName("driverName")
    private val driverName: String? = null,
    @SerializedName("driverPhone")
    private val driverPhone: String? = null,
    @SerializedName("licansePlate")
    private val licansePlate: String? = null,
    @SerializedName("providerName")
    private val providerName: String? = null,
    @SerializedName("serviceId")
    private val serviceId: String? = null,
    @SerializedName("serviceName")
    private val serviceName: String? = null
) : Parcelable {
    /**
     * Reads the strings back in declaration order, mirroring the write sequence below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveredMobilePhone)
        parcel.writeString(deliveredName)
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        parcel.writeString(licansePlate)
        parcel.writeString(providerName)
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin compiles this companion to the static CREATOR field that Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RsaDetail> {
        override fun createFromParcel(parcel: Parcel): RsaDetail {
            return RsaDetail(parcel)
        }

        override fun newArray(size: Int): Array<RsaDetail?> {
            return arrayOfNulls(size)
        }
    }
}
