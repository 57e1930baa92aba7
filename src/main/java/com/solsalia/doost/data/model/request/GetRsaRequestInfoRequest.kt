/*
 * Pages through RSA request info; with no arguments it asks for page index 0 with 20 entries,
 * optionally narrowed by caseId.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * channel and onliaUserType are non-null and default to 1, unlike the nullable paging fields.
 */
data class GetRsaRequestInfoRequest(
    @field:SerializedName("pageIndex")
    private var pageIndex: Int? = 0,
    @field:SerializedName("pageSize")
    private var pageSize: Int? = 20,
    @field:SerializedName("caseId")
    private var caseId: String? = null,
    @field:SerializedName("channel")
    private var channel: Int = 1,
    @field:SerializedName("onliaUserType")
    private var onliaUserType: Int = 1
) : BaseRequest()
