/*
 * One installment option; the capitalized property name is the JSON key Gson matches.
 */
package com.solsalia.doost.data.model.response

data class InstallmentPrice(
    val InstallmentPrice: String?,
    val installmentNumber: Int,
    val totalPrice: String?
)
