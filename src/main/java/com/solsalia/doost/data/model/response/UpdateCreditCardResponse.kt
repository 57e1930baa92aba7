/*
 * Holds HTML content and an optional checkout token with its expiry time; htmlContent defaults to
 * empty rather than null.
 */
package com.solsalia.doost.data.model.response

data class UpdateCreditCardResponse(
    val htmlContent: String = "",
    val checkoutToken: String? = null,
    val checkoutTokenExpireTime: String? = null
)
