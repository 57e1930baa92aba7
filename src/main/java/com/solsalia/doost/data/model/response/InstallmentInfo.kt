/*
 * Installment query result with status and error fields; Gson maps JSON keys straight to the
 * property names.
 */
package com.solsalia.doost.data.model.response

data class InstallmentInfo(
    val conversationId: String?,
    val errorCode: String?,
    val errorGroup: String?,
    val errorMessage: String?,
    val installmentDetails: List<InstallmentDetail>?,
    val locale: String?,
    val status: String?,
    val systemTime: Long
)
