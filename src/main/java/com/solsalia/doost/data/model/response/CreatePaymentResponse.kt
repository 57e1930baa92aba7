/*
 * Payment creation result read by Gson; with no @SerializedName, the JSON keys must equal the
 * property names. Only errorMessage and status can be read outside the class, and fraudStatus
 * stays 0 when its key is absent.
 */
package com.solsalia.doost.data.model.response

data class CreatePaymentResponse(

    private var errorCode: String? = null,

    private var errorGroup: String? = null,

    var errorMessage: String? = null,

    private var fraudStatus: Int = 0,

    private var paymentId: String? = null,

    private var paymentStatus: String? = null,

    private var paymentTransactionDetail: List<PaymentTransactionDetail>? = null,

    var status: String? = null
)
