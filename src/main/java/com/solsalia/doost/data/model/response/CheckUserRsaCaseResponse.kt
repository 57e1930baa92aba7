/*
 * Maps a response that pairs a list of RSA service cases with one shared title and subtitle
 * message. Each nested data class maps one JSON object by its annotated keys. Each case has an
 * active flag, a case id and number, and a list of service id strings.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class CheckUserRsaCaseResponse(
    @SerializedName("rsaService")
    val rsaService: List<RsaService>,
    @SerializedName("rsaInfoMessages")
    val rsaInfoMessages: RsaInfoMessages
) {
    data class RsaService(
        @SerializedName("activeCase")
        val activeCase: Boolean,
        @SerializedName("caseId")
        val caseId: String,
        @SerializedName("caseNumber")
        val caseNumber: String,
        @SerializedName("serviceIdList")
        val serviceIdList: List<String>
    )

    data class RsaInfoMessages(
        @SerializedName("title")
        val title: String,
        @SerializedName("subTitle")
        val subTitle: String
    )
}
