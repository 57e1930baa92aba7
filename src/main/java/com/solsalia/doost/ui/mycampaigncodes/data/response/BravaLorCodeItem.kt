/*
 * Holds one campaign code record, filled by Gson from JSON keys that match each property name and
 * Parcelable so it can travel in a Bundle. The dates stay as raw strings and are never parsed
 * here.
 */
package com.solsalia.doost.ui.mycampaigncodes.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class BravaLorCodeItem(
    @SerializedName("campaignId")
    val campaignId: Int,
    @SerializedName("campaignCode")
    val campaignCode: String,
    @SerializedName("campaignTitle")
    val campaignTitle: String,
    @SerializedName("campaignBody")
    val campaignBody: String,
    @SerializedName("campaignEndDate")
    val campaignEndDate: String,
    @SerializedName("campaignStartDate")
    val campaignStartDate: String,
    @SerializedName("campaignExpireDate")
    val campaignExpireDate: String,
) : Parcelable
