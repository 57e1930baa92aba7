/*
 * Parcelable timeline entry for one service, filled by Gson from the server and passed between
 * Android components by parcel; writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class History(
    @SerializedName("serviceDate")
    val serviceDate: String? = "",
    @SerializedName("serviceId")
    val serviceId: String? = "",
    @SerializedName("serviceName")
    val serviceName: String? = "",
    @SerializedName("serviceStatus")
    var status: String? = "",
    @SerializedName("serviceStatusText")
    val serviceStatusText: String? = "",
    @SerializedName("isStatusActive")
    var isActive: Boolean = false,
    /**
     * The step's label on the status timeline; the tracking screen sets it, the server doesn't send
     * it.
     */
    var title: String? = ""
): Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them, and decodes isActive from one
     * byte; strings read back may be null despite the empty defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    /**
     * Reads serviceDate as UTC and turns it into hours and minutes in the device's time zone, so
     * T14:05:00 becomes 17:05 at UTC+3; any text after the seconds is ignored, and a failed parse
     * returns an empty string.
     */
    fun getServiceTime(): String {
        return try {
            val spf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val spfTime = SimpleDateFormat("HH:mm", Locale.getDefault())
            spf.timeZone = TimeZone.getTimeZone("UTC")
            val time = spfTime.format(spf.parse(serviceDate))
            time
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceDate)
        parcel.writeString(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(status)
        parcel.writeString(serviceStatusText)
        // The Boolean is written as byte 1 or 0 to match the constructor's nonzero check.
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
