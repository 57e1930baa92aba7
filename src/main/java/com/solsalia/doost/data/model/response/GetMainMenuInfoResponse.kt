/*
 * Gson models for main-menu data: a nullable list of menu entries and a list of short-bar entries.
 * Both are Parcelable so they can pass between Android components. The outer class and
 * MainMenuInfo get generated parcel code from @Parcelize. ShortBarInfo implements Parcel reading
 * and writing by hand, which the generated outer code uses for each list element.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetMainMenuInfoResponse(
    @SerializedName("mainMenuInfo")
    val mainMenuInfo: List<MainMenuInfo>?,
    @SerializedName("shortBarInfo")
    val shortBarInfo: List<ShortBarInfo?>
) : Parcelable {

    /**
     * Parceling is generated from the constructor. campaignId and forwardMenuName are the only
     * non-null entries and must be present for a menu entry.
     */
    @Parcelize
    data class MainMenuInfo(
        @SerializedName("campaignId")
        val campaignId: Int,
        @SerializedName("createDate")
        val createDate: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("language")
        val language: String?,
        @SerializedName("pictureUrl")
        val pictureUrl: String?,
        @SerializedName("templateType")
        val templateType: Int?,
        @SerializedName("title1")
        val title1: String?,
        @SerializedName("title2")
        val title2: String?,
        @SerializedName("title3")
        val title3: String?,
        @SerializedName("title4")
        val title4: String?,
        @SerializedName("title5")
        val title5: String?,
        @SerializedName("title6")
        val title6: String?,
        @SerializedName("title7")
        val title7: String?,
        @SerializedName("title8")
        val title8: String?,
        @SerializedName("updateDate")
        val updateDate: String?,
        @SerializedName("forwardMenuName")
        val forwardMenuName: Int
    ) : Parcelable {

        companion object {
            const val NO_DETAIL_CAMPAIGN_ID = 99
        }
    }

    /**
     * Manual Parcelable; the outer generated code defers to its CREATOR for each non-null list
     * element.
     */
    data class ShortBarInfo(
        @SerializedName("pictureUrl")
        val pictureUrl: String,
        @SerializedName("title1")
        val title1: String,
        @SerializedName("title2")
        val title2: String,
        @SerializedName("title3")
        val title3: String,
        @SerializedName("sequence")
        val sequence: Int
    ) : Parcelable {
        /**
         * Reads the four strings then the int, in the order writeToParcel writes them. A null
         * string read back makes !! throw NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pictureUrl)
            parcel.writeString(title1)
            parcel.writeString(title2)
            parcel.writeString(title3)
            parcel.writeInt(sequence)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ShortBarInfo> {
            override fun createFromParcel(parcel: Parcel): ShortBarInfo {
                return ShortBarInfo(parcel)
            }

            override fun newArray(size: Int): Array<ShortBarInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
