/*
 * Wraps a single private, nullable reference code for a payment retry.
 */
package com.solsalia.doost.data.model.response

data class SubsPaymentRetryResponse(
    private val referenceCode: String? = null,
)
