/*
 * Describes one page of a package-history request: page index and size, channel, user type, user
 * string and an optional IP address, sent on top of BaseRequest.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.request

import com.solsalia.doost.data.model.request.BaseRequest

import com.google.gson.annotations.SerializedName

data class DoostPackageHistoryRequest(
    @SerializedName("pageIndex")
    private val pageIndex: Int,
    @SerializedName("pageSize")
    private val pageSize: Int,
    @SerializedName("channel")
    private val channel: Int,
    @SerializedName("onliaUserType")
    private val onliaUserType: Int,
    @SerializedName("goopUser")
    private val goopUser: String,
    @SerializedName("ipAddress")
    private val ipAddress: String?,
) : BaseRequest()
