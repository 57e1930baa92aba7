/*
 * Carries a discount result: amounts, description and alert text. It is hand-written Parcelable,
 * so its fields can pass between Android components. The writer and the reading constructor must
 * handle the fields in the same order.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class GetDiscountCampaignResponse(
    val alertMessage: String,
    val amount: Double,
    val discountAmount: Double,
    val discountDescription: String,
    val totalAmount: Double
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string read back makes
     * !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertMessage)
        parcel.writeDouble(amount)
        parcel.writeDouble(discountAmount)
        parcel.writeString(discountDescription)
        parcel.writeDouble(totalAmount)
    }

    /**
     * Zero marks that no file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetDiscountCampaignResponse> {
        override fun createFromParcel(parcel: Parcel): GetDiscountCampaignResponse {
            return GetDiscountCampaignResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetDiscountCampaignResponse?> {
            return arrayOfNulls(size)
        }
    }

}
