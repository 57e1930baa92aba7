/*
 * Holds nullable customer fields and serializes them to and from an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle fields in exactly the same order, with
 * strings written directly and each nullable int as a flag followed by its value. Reordering a
 * constructor parameter or a write call would shift every following read. CREATOR is exposed as a
 * JVM static field so the platform can find it when unparceling.
 */
package com.solsalia.doost.data.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerParams(
    var tckn: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Int? = null,
    var birthDate: String? = null,
    var email: String? = null,
    var city: String? = null,
    var cityID: Int? = null,
    var district: String? = null,
    var districtID: Int? = null
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tckn)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        val gender = this.gender
        if (gender != null) {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(birthDate)
        parcel.writeString(email)
        parcel.writeString(city)
        val cityID = this.cityID
        if (cityID != null) {
            parcel.writeInt(1)
            parcel.writeInt(cityID)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(district)
        val districtID = this.districtID
        if (districtID != null) {
            parcel.writeInt(1)
            parcel.writeInt(districtID)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerParams> {
        override fun createFromParcel(parcel: Parcel): CustomerParams {
            // Arguments are positional in constructor order to mirror the writes; for example, a
            // null gender writes only 0, so its read yields null and the next read is birthDate.
            return CustomerParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CustomerParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerParams> = Creator()
    }
}
