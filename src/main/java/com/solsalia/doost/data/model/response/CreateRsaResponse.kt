/*
 * Case creation result with its ids, case number and service id list, each mapped by
 * @SerializedName; every property is private, so only this class can read them.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class CreateRsaResponse(

    @SerializedName("caseId")
    private var caseId: String? = null,

    @SerializedName("caseNumber")
    private var caseNumber: String? = null,

    @SerializedName("onliaCaseId")
    private var onliaCaseId: String? = null,

    @SerializedName("serviceIdList")
    private var serviceIdList: List<String>? = null
)
