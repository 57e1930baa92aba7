/*
 * Gathers the vehicle, rsa service type, addresses, question answers and price data of one rsa
 * request into a BaseRequest, with JSON keys taken from the SerializedName annotations.
 */
package com.solsalia.doost.data.model.request

import com.solsalia.doost.data.model.response.PriceDetail

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.HashMap

/**
 * Several keys differ from the property names: paidPrice goes out as price, queAndAnswerForm as
 * questionAndAnswer, addressList as rsaAddress and serviceTypeId as rsaServiceType; calculateId
 * has no default, so it must be passed even when null, and priceDetail starts as an empty list.
 */
data class CreateRsaRequest(
    @SerializedName("channel")
    private var channel: Int? = 1,
    @SerializedName("currencyUnitType")
    private var currencyUnitType: Int? = 1,
    @SerializedName("onliaUserType")
    private var onliaUserType: Int? = 1,
    @SerializedName("price")
    private var paidPrice: Double? = null,
    @SerializedName("questionAndAnswer")
    private var queAndAnswerForm: HashMap<String,String>? = null,
    @SerializedName("rsaAddress")
    private var addressList: List<RsaAddres>? = null,
    @SerializedName("rsaServiceType")
    private var serviceTypeId: Int? = null,
    @SerializedName("vehicleId")
    private var vehicleId: Int? = null,
    @SerializedName("conversationId")
    private var conversationId: String? = null,
    @SerializedName("priceDetail")
    private var priceDetail: List<PriceDetail>? = ArrayList(),
    @SerializedName("calculateId")
    private var calculateId: String?
): BaseRequest()
