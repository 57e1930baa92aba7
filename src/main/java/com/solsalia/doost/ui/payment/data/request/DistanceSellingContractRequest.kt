/*
 * Request body for a distance selling contract, carrying the service name, credit number and total
 * price, with Gson field names set explicitly.
 */
package com.solsalia.doost.ui.payment.data.request

import com.solsalia.doost.data.model.request.BaseRequest
import com.google.gson.annotations.SerializedName

data class DistanceSellingContractRequest(
    @SerializedName("serviceName")
    var serviceName:String? = null,
    @SerializedName("creditNumber")
    var creditNumber:String? = null,
    @SerializedName("totalPrice")
    var totalPrice:Double
):BaseRequest()
