/*
 * Gson fills this history record from JSON, and its Parcelable support lets it be passed between
 * Android components. The secondary constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. The three
 * lists rely on History, PaymentInfo and RsaDetail each supplying its own Parcelable creator.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetRsaHistoryResponse(
    @field:SerializedName("caseId") var caseId:String ?=null,
    @field:SerializedName("rsaType") var rsaType:Int?=null,
    @field:SerializedName("caseNumber") var caseNumber:String?=null,
    @field:SerializedName("history") var history: List<History>? = null,
    @field:SerializedName("onliaCaseId") var onliaCaseId: String?=null,
    @field:SerializedName("paymentInfo") var paymentInfo: List<PaymentInfo>? = null,
    @field:SerializedName("rsaDetail") var rsaDetail: List<RsaDetail>? = null
) : Parcelable {
    /**
     * The read order must match the write order exactly, or every later field is read from the
     * wrong bytes; rsaType uses readValue, so a written null comes back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createTypedArrayList(History),
        parcel.readString(),
        parcel.createTypedArrayList(PaymentInfo),
        parcel.createTypedArrayList(RsaDetail)


    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(caseId)
            // writeValue stores a type tag with the value, so a null rsaType survives the round
            // trip.
            writeValue(rsaType)
            writeString(caseNumber)
            writeTypedList(history)
            writeString(onliaCaseId)
            writeTypedList(paymentInfo)
            writeTypedList(rsaDetail)
            }
        }

        /**
         * This returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GetRsaHistoryResponse> {
            override fun createFromParcel(parcel: Parcel): GetRsaHistoryResponse {
                return GetRsaHistoryResponse(parcel)
            }

            override fun newArray(size: Int): Array<GetRsaHistoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
