/*
 * Wraps the active and past campaign code lists from one response. Both are nullable and default
 * to null, so callers must handle null as well as empty.
 */
package com.solsalia.doost.ui.mycampaigncodes.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BravaLorCodeResponse(
    @SerializedName("activeCampaignCodesHistory")
    val activeCampaignCodesHistory: List<BravaLorCodeItem>? = null,
    @SerializedName("pastCampaignCodesHistory")
    val pastCampaignCodesHistory: List<BravaLorCodeItem>? = null,
) : Parcelable
