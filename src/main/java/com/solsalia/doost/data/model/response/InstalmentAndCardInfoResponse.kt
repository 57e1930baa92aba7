/*
 * Wrapper whose single field holds the installment result, which is null if absent.
 */
package com.solsalia.doost.data.model.response

data class InstalmentAndCardInfoResponse(
    val installmentInfo: InstallmentInfo?
)
