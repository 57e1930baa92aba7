/*
 * Carries one vehicle record that Gson fills from a JSON response and that can be passed between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in exactly that order. Each nullable Int or Boolean is
 * written as a presence flag (1 or 0), followed by the value only when the flag is 1. Strings go
 * through writeString and readString, which carry null themselves. The nested CSPolicyInfo uses
 * its own writeToParcel and CREATOR.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CSVehicle(@field:SerializedName("id") val id: Int,
                     @field:SerializedName("accountId") private val accountId: Int?,
                     @field:SerializedName("plate") val plate: String?,
                     @field:SerializedName("brand") val brand: String?,
                     @field:SerializedName("color") private val color: String?,
                     @field:SerializedName("year") val year: Int?,
                     @field:SerializedName("model") val model: String?,
                     @field:SerializedName("policyInfo") private val policyInfo: CSPolicyInfo?,
                     @field:SerializedName("createDate") val createDate: String?,
                     @field:SerializedName("modifiedDate") private val modifiedDate: String?,
                     @field:SerializedName("isActive") private val isActive: Boolean?,
                     @field:SerializedName("modelId") private val modelId: Int?,
                     @field:SerializedName("colorId") private val colorId: Int?,
                     @field:SerializedName("brandId") private val brandId: Int?,
                     @field:SerializedName("pictureId") private val pictureId: String?,
                     @field:SerializedName("fuelType") private val fuelType: Int?,
                     @field:SerializedName("gearboxType") private val gearboxType: Int?,
                     @field:SerializedName("asbisNo") private val asbisNo: String?,
                     @field:SerializedName("engineNo") private val engineNo: String?,
                     @field:SerializedName("chassisNo") private val chassisNo: String?,
                     @field:SerializedName("registrationNo") private val registrationNo: String?,
                     @field:SerializedName("odometer") var odometer: Int?,
                     @field:SerializedName("vehicleType") val vehicleType: Int?,
                     @field:SerializedName("inspectionDate") var inspectionDate: String?,
                     @field:SerializedName("maintenanceDate") var maintenanceDate: String?,
                     @field:SerializedName("insuranceDate") var insuranceDate: String?,
                     @field:SerializedName("mtplDate") var mtplDate: String?) : Parcelable {
    // Every argument is read in the order writeToParcel wrote it. For a flagged field, the flag
    // read comes first and the value read happens only when the flag is nonzero. Reordering,
    // adding or removing a field on one side without the other shifts every later read and
    // corrupts the rest of the object.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) CSPolicyInfo.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    // The field order here is the wire format the Parcel constructor expects, so any change must
    // be mirrored there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // For example, accountId 42 writes 1 then 42, and the reader returns 42. A null accountId
        // writes only 0, so the reader skips the value read and passes null.
        if (accountId != null) {
            parcel.writeInt(1)
            parcel.writeInt(accountId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(plate)
        parcel.writeString(brand)
        parcel.writeString(color)
        if (year != null) {
            parcel.writeInt(1)
            parcel.writeInt(year)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(model)
        // The flag tells the reader whether to call CSPolicyInfo.CREATOR.createFromParcel. That
        // nested object's bytes follow inline in the same parcel.
        if (policyInfo != null) {
            parcel.writeInt(1)
            policyInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createDate)
        parcel.writeString(modifiedDate)

        // A Boolean takes two ints here: the presence flag, then 1 for true or 0 for false. The
        // reader turns the second int back into a Boolean with != 0.
        if (isActive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (modelId != null) {
            parcel.writeInt(1)
            parcel.writeInt(modelId)
        } else {
            parcel.writeInt(0)
        }

        if (colorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(colorId)
        } else {
            parcel.writeInt(0)
        }

        if (brandId != null) {
            parcel.writeInt(1)
            parcel.writeInt(brandId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(pictureId)

        if (fuelType != null) {
            parcel.writeInt(1)
            parcel.writeInt(fuelType)
        } else {
            parcel.writeInt(0)
        }

        if (gearboxType != null) {
            parcel.writeInt(1)
            parcel.writeInt(gearboxType)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(asbisNo)
        parcel.writeString(engineNo)
        parcel.writeString(chassisNo)
        parcel.writeString(registrationNo)

        // odometer is a var, so Kotlin cannot smart-cast it after the null check, and the !! is
        // required to get an Int.
        if (odometer != null) {
            parcel.writeInt(1)
            parcel.writeInt(odometer!!)
        } else
            parcel.writeInt(0)

        if (vehicleType != null) {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        } else
            parcel.writeInt(0)

        parcel.writeString(inspectionDate)
        parcel.writeString(maintenanceDate)
        parcel.writeString(insuranceDate)
        parcel.writeString(mtplDate)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as a static CREATOR field, which is
    // where the Android framework looks to rebuild parceled objects.
    companion object CREATOR : Parcelable.Creator<CSVehicle> {
        override fun createFromParcel(parcel: Parcel): CSVehicle {
            return CSVehicle(parcel)
        }

        override fun newArray(size: Int): Array<CSVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
