/*
 * Enum of profile update states that can travel in a Parcel: only the constant's name is written,
 * and reading looks that name up again with valueOf.
 */
package com.solsalia.doost.ui.dashboard.account

import android.os.Parcel
import android.os.Parcelable

/**
 * flag is mutable and never parceled, so a restored constant carries whatever flag that shared
 * enum instance holds in the receiving process.
 */
enum class ProfileUpdateState(var flag: Boolean? = null) : Parcelable {
    UPDATE(false),
    NONE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProfileUpdateStateCreator : Parcelable.Creator<ProfileUpdateState> {
        override fun createFromParcel(parcel: Parcel): ProfileUpdateState {
            // A null string fails the non-null assertion, and a name with no matching constant
            // makes valueOf throw.
            return ProfileUpdateState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProfileUpdateState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUpdateState> = ProfileUpdateStateCreator()
    }

}
