package com.solsalia.doost.data.model.request

import com.solsalia.doost.data.model.response.PriceDetail

import com.google.gson.annotations.SerializedName as b

import java.util.ArrayList
import java.util.HashMap

/**
 * Every field is nullable and defaults to null or 1 except calculateId, which must be passed
 * explicitly, even as null. priceDetail starts as an empty list rather than null.
 */
data class CreateRsaRequest(
    @b("channel")
    private var channel: Int? = 1,
    @b("currencyUnitType")
    private var currencyUnitType: Int? = 1,
    @b("onliaUserType")
    private var onliaUserType: Int? = 1,
    @b("price")
    private var paidPrice: Double? = null,
    @b("questionAndAnswer")
    private var queAndAnswerForm: HashMap<String,String>? = null,
    @b("rsaAddress")
    private var addressList: List<RsaAddres>? = null,
    @b("rsaServiceType")
    private var serviceTypeId: Int? = null,
    @b("vehicleId")
    private var vehicleId: Int? = null,
    @b("conversationId")
    private var conversationId: String? = null,
    @b("priceDetail")
    private var priceDetail: List<PriceDetail>? = ArrayList(),
    @b("calculateId")
    private var calculateId: String?
): BaseRequest()
