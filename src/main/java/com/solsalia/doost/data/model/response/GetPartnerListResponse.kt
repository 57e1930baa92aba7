/*
 * Holds the partner detail list from JSON, staying null when absent.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class GetPartnerListResponse(
    @SerializedName("partnerDetailList")
    var partnerDetailList: List<PartnerDetailList>? = null
)
