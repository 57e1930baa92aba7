/*
 * Groups a transaction's error details, item and identifiers as private nullable strings; only
 * transactionStatus is a non-null Int, defaulting to 0.
 */
package com.solsalia.doost.data.model.response

data class PaymentTransactionDetail(
    private var errorCode: String? = null,
    private var errorGroup: String? = null,
    private var errorMessage: String? = null,
    private var itemId: String? = null,
    private var status: String? = null,
    private var transactionId: String? = null,
    private var transactionStatus: Int = 0
)
