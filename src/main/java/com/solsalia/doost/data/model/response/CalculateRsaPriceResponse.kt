/*
 * Holds the result of a price calculation: an optional list of price details, a total amount, a
 * calculation id, an optional list of price info entries and an optional header. The class is
 * parceled in a fixed field order. Each nullable list is written as a presence flag, then a count,
 * then each element's own parcel data. The Parcel constructor rebuilds the lists element by
 * element in that same order.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CalculateRsaPriceResponse(
        @field:SerializedName("priceDetail")
        val priceDetail: ArrayList<PriceDetail>?,
        @field:SerializedName("totalAmount")
        val totalAmount: Double,
        @field:SerializedName("calculateId")
        val calculateId: String?,
        @field:SerializedName("rsaPriceInfo")
        val rsaPriceInfo: ArrayList<RsaPriceInfo>?,
        @field:SerializedName("rsaPriceHeaderInfo")
        val rsaPriceHeaderInfo: RsaPriceHeaderInfo?) : Parcelable {
    /**
     * Each list read mirrors the write: flag, then count, then count calls to the element CREATOR.
     * For two PriceDetail items the stream holds 1, 2 and then both elements. A null list leaves
     * only 0, so nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.run {
                val count = readInt()
                ArrayList<PriceDetail>(count).apply {
                    repeat(count) {
                        add(PriceDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null,
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.run {
                val count = readInt()
                ArrayList<RsaPriceInfo>(count).apply {
                    repeat(count) {
                        add(RsaPriceInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null,
            if (parcel.readInt() != 0) RsaPriceHeaderInfo.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply, this is the same parcel, so each element's writeToParcel(this, 0) appends
        // inline after the count.
        parcel.apply {
            if (priceDetail != null) {
                writeInt(1)
                writeInt(priceDetail.size)
                priceDetail.forEach {
                    it.writeToParcel(this, 0)
                }
            } else
                writeInt(0)
            // totalAmount is a non-null Double, so it is written without a presence flag. The
            // constructor reads it directly with readDouble.
            writeDouble(totalAmount)
            writeString(calculateId)
            if (rsaPriceInfo != null) {
                writeInt(1)
                writeInt(rsaPriceInfo.size)
                rsaPriceInfo.forEach {
                    it.writeToParcel(this, 0)
                }
            } else
                writeInt(0)
            // The header follows the same flag-then-object layout, matching the last constructor
            // argument.
            if (rsaPriceHeaderInfo != null) {
                writeInt(1)
                rsaPriceHeaderInfo.writeToParcel(parcel, 0)
            } else
                writeInt(0)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * As a companion named CREATOR, this object is the static field Android uses to rebuild the
     * class from a parcel. It creates instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CalculateRsaPriceResponse> {
        override fun createFromParcel(parcel: Parcel): CalculateRsaPriceResponse {
            return CalculateRsaPriceResponse(parcel)
        }

        override fun newArray(size: Int): Array<CalculateRsaPriceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
