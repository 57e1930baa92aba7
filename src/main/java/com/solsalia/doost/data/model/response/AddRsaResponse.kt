/*
 * Holds four string fields that Gson reads from JSON by their exact keys; each is null when its
 * key is absent.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class AddRsaResponse(@SerializedName("caseId") val caseId: String? = null,
						  @SerializedName("caseNumber") val caseNumber: String? = null,
						  @SerializedName("onliaCaseId") val onliaCaseId: String? = null,
						  @SerializedName("serviceId") val serviceId: String? = null)
