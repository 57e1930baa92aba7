/*
 * Carries one sale's receipt details between Android components by implementing Parcelable by
 * hand. A parcel is read back by position, so writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order and with the same types. The enum is stored by its name.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.payments.type.PackageType

data class SaleHistoryDetail(
    val paidDate: String,
    val salePlanName: String,
    val orderNo: String,
    val termOfServiceDate: String,
    val paymnetCardNo: String,
    val seller: String,
    val sellerAddress: String,
    val vatPercent: Int,
    val vatPrice: Double,
    val totalPrice: Double,
    val paymentInfoComment: String,
    val termsAndConditionsLink: String,
    val packageType: PackageType,
) : Parcelable {

    /**
     * Fields are written in constructor order. Reordering this side or the reader alone shifts
     * every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paidDate)
        parcel.writeString(salePlanName)
        parcel.writeString(orderNo)
        parcel.writeString(termOfServiceDate)
        parcel.writeString(paymnetCardNo)
        parcel.writeString(seller)
        parcel.writeString(sellerAddress)
        parcel.writeInt(vatPercent)
        parcel.writeDouble(vatPrice)
        parcel.writeDouble(totalPrice)
        parcel.writeString(paymentInfoComment)
        parcel.writeString(termsAndConditionsLink)
        // Stored as the constant's name so valueOf can rebuild it. Renaming a constant breaks
        // reading parcels written with the old name.
        parcel.writeString(packageType.name)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaleHistoryDetail> {
        override fun createFromParcel(parcel: Parcel): SaleHistoryDetail {
            // The !! assertions throw if any string slot reads as null. valueOf throws
            // IllegalArgumentException for an unknown name.
            return SaleHistoryDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                PackageType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SaleHistoryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
