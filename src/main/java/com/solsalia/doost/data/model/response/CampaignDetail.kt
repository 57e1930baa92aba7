/*
 * Holds one campaign record that Gson fills from JSON using the SerializedName keys, and makes it
 * Parcelable so it can be passed in a Parcel. Two computed properties turn the raw integer codes
 * detailButtonType and detailIntActionAddress into enum constants each time they are read. The
 * private Parcel constructor reads fields in exactly the order writeToParcel writes them. Android
 * rebuilds an instance through CREATOR, which calls that constructor.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignDetail(
    @SerializedName(value = "campaignBodyText")
    val campaignBodyText: String?,
    @SerializedName(value = "campaignCaption")
    val campaignCaption: String?,
    @SerializedName(value = "campaignCustomMessage")
    val campaignCustomMessage: String?,
    @SerializedName(value = "campaignDetailsText")
    val campaignDetailsText: String?,
    @SerializedName(value = "campaignEndDate")
    val campaignEndDate: String?,
    @SerializedName(value = "campaignId")
    val campaignId: Int,
    @SerializedName(value = "campaignImageUrl")
    val campaignImageUrl: String?,
    @SerializedName(value = "campaignSpotText")
    val campaignSpotText: String?,
    @SerializedName(value = "campaignStartDate")
    val campaignStartDate: String?,
    @SerializedName(value = "campaignSubSpotInfo")
    val campaignSubSpotInfo: String?,
    @SerializedName(value = "isUsed")
    val isUsed: Boolean,
    @SerializedName(value = "isActiveCampaign")
    val isActiveCampaign: Boolean,
    @SerializedName(value = "mobileVisible")
    val mobileVisible: Boolean,
    @SerializedName(value = "quotaFull")
    val quotaFull: Boolean,
    @SerializedName(value = "campaignCodeButton")
    val campaignCodeButton: Boolean,
    @SerializedName(value = "campaignAndDiscountCode")
    val campaignAndDiscountCode: String,
    @SerializedName(value = "sequence")
    val sequence: Int,
    @SerializedName(value = "campaignHowToUse")
    val campaignHowToUse: String?,
    @SerializedName(value = "campaignWebAddress")
    val campaignWebAddress: String,
    @SerializedName(value = "campaignShortName")
    val campaignShortName: String,
    @SerializedName(value = "campaignExpireDate")
    val campaignExpireDate: String?,
    @SerializedName(value = "detailButtonType")
    val detailButtonType: Int,
    @SerializedName(value = "detailButtonTitle")
    val detailButtonTitle: String?,
    @SerializedName(value = "detailExtActionAddress")
    val detailExtActionAddress: String?,
    @SerializedName(value = "detailIntActionAddress")
    val detailIntActionAddress: Int
) : Parcelable {

    // Unknown ids fall back to a disabled button
    val buttonType: DetailButtonType
        get() {
            // Scans the constants in declaration order and returns the first whose type equals the
            // raw code, so if two constants shared a code the earlier one would win.
            DetailButtonType.values().forEach {
                if (it.type == detailButtonType)
                    return it
            }
            return DetailButtonType.DisableButton
        }

    // Unknown ids fall back to a disabled action
    val detailIntActionAddressType: DetailIntActionAddress
        get() {
            // Uses the same first-match scan as buttonType, over DetailIntActionAddress. For
            // example, a code that matches no constant's type runs to the end of the loop and
            // yields DisableAction.
            DetailIntActionAddress.values().forEach {
                if (it.type == detailIntActionAddress)
                    return it
            }
            return DetailIntActionAddress.DisableAction
        }

    // Each read must match the type and position of the matching write in writeToParcel, because
    // one missing or reordered read shifts every later field. Booleans come back as ints, so any
    // value other than 0 means true. The three non-null String parameters fall back to "" when
    // readString returns null.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract the Parcel constructor reads back. Adding a field means
    // adding it at the same position in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignBodyText)
        parcel.writeString(campaignCaption)
        parcel.writeString(campaignCustomMessage)
        parcel.writeString(campaignDetailsText)
        parcel.writeString(campaignEndDate)
        parcel.writeInt(campaignId)
        parcel.writeString(campaignImageUrl)
        parcel.writeString(campaignSpotText)
        parcel.writeString(campaignStartDate)
        parcel.writeString(campaignSubSpotInfo)
        // Booleans are stored as 1 or 0 because the constructor reads them with readInt() != 0.
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeInt(if (isActiveCampaign) 1 else 0)
        parcel.writeInt(if (mobileVisible) 1 else 0)
        parcel.writeInt(if (quotaFull) 1 else 0)
        parcel.writeInt(if (campaignCodeButton) 1 else 0)
        parcel.writeString(campaignAndDiscountCode)
        parcel.writeInt(sequence)
        parcel.writeString(campaignHowToUse)
        parcel.writeString(campaignWebAddress)
        parcel.writeString(campaignShortName)
        parcel.writeString(campaignExpireDate)
        // Only the raw integer codes are written. After unparceling, buttonType and
        // detailIntActionAddressType recompute their enum values from these codes.
        parcel.writeInt(detailButtonType)
        parcel.writeString(detailButtonTitle)
        parcel.writeString(detailExtActionAddress)
        parcel.writeInt(detailIntActionAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignDetail> = object : Parcelable.Creator<CampaignDetail> {
            override fun createFromParcel(parcel: Parcel): CampaignDetail {
                return CampaignDetail(parcel)
            }

            // Returns an array of the requested size with every slot null, for the caller to fill.
            override fun newArray(size: Int): Array<CampaignDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
