/*
 * Gson request body for a package-detail call, with channel, user type, user and an optional IP
 * address sent under the given JSON names.
 */
package com.solsalia.doost.ui.solvalio.data.request

import com.solsalia.doost.data.model.request.BaseRequest
import com.google.gson.annotations.SerializedName

data class DoostPackageDetailRequest(
    @SerializedName("channel") private val channel: Int,
    @SerializedName("onliaUserType") private val onliaUserType: Int,
    @SerializedName("goopUser") private val goopUser: String,
    @SerializedName("ipAddress") private val ipAddress: String?,
) : BaseRequest()
