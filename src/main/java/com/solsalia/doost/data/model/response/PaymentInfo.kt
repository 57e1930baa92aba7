/*
 * Carries payment fields that Gson fills from the listed JSON keys and that can be passed in
 * Android Parcels. A Parcel stores no field names, so writeToParcel and the Parcel constructor
 * must handle the six fields in the same order.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("cardNo")
    private var cardNo: String? = null,
    @SerializedName("cardType")
    private var cardType: Int? = null,
    @SerializedName("currencyUnitType")
    private var currencyUnitType: Int? = null,
    @SerializedName("paymentStatus")
    private var paymentStatus: Int? = null,
    @SerializedName("price")
    private var price: Double? = null,
    @SerializedName("serviceId")
    private var serviceId: String? = null
): Parcelable
{
    // Reads the fields in writeToParcel's order. writeValue tags each boxed value, so a null Int
    // or Double comes back as null, and as? gives null rather than throwing on a mismatched type.
    constructor(parcel: Parcel)
            :this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cardNo)
            writeValue(cardType)
            writeValue(currencyUnitType)
            writeValue(paymentStatus)
            writeValue(price)
            writeString(serviceId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android finds this CREATOR by name to rebuild instances; newArray only allocates null slots.
    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            return PaymentInfo(parcel)
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

}
