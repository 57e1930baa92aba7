/*
 * Describes one page of a subscription-history request, with the same fields and JSON keys as the
 * package-history request, also built on BaseRequest.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.request

import com.solsalia.doost.data.model.request.BaseRequest

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so only this class and Gson's reflection see them, and ipAddress may be
 * null while every other field must be given.
 */
data class SubscriptionHistoryRequest(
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
