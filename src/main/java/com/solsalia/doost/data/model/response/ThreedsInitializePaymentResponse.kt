/*
 * Wraps one optional ThreedsInitialize result, which defaults to null.
 */
package com.solsalia.doost.data.model.response

data class ThreedsInitializePaymentResponse(
    val threedsInitialize: ThreedsInitialize? = null,
)
