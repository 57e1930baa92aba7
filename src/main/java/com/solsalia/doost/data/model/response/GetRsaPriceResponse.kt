/*
 * Wraps a private, nullable rsaServicePriceInfo list that defaults to null when the response omits
 * it.
 */
package com.solsalia.doost.data.model.response

data class GetRsaPriceResponse(
    private val rsaServicePriceInfo: List<RsaServicePriceInfo>? = null
)
