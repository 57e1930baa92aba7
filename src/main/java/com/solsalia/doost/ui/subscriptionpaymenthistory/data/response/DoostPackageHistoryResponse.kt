/*
 * Wraps the package payment list as a single top-level object.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.data.response

data class DoostPackageHistoryResponse(
    val packagePayments: List<DoostPackagePayments>
)
