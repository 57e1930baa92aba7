/*
 * Holds one contact entry that Gson fills from same-named JSON keys; most fields are nullable,
 * contactType and contactContent are declared non-null, and contactContent is the only
 * reassignable field.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class CSContact(@SerializedName("id") val id: Int?,
					 @SerializedName("accountId") val accountId: Int?,
					 @SerializedName("contactType") val contactType: Int,
					 @SerializedName("contactContent") var contactContent: String,
					 @SerializedName("contactContent1") val contactContent1: String?,
					 @SerializedName("contactContent2") val contactContent2: String?,
					 @SerializedName("isActive") val isActive: Boolean?,
					 @SerializedName("createDate") val createDate: String?,
					 @SerializedName("modifiedDate") val modifiedDate: String?)
