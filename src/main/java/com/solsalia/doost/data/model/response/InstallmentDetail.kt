/*
 * Card and bank details with installment options; with no SerializedName, Gson matches JSON keys
 * to these property names.
 */
package com.solsalia.doost.data.model.response

data class InstallmentDetail(
    val bankCode: Int,
    val bankName: String?,
    val binNumber: String?,
    val cardAssociation: String?,
    val cardFamilyName: String?,
    val cardType: String?,
    val force3Ds: Int,
    val forceCvc: Int,
    val installmentPrices: List<InstallmentPrice>?,
    val price: String?
)
