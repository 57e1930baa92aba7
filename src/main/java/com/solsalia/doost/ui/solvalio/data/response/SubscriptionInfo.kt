/*
 * Holds a subscription status block: a type number, title, subtitle and update texts that default
 * to empty, a due date and a button flag.
 */
package com.solsalia.doost.ui.solvalio.data.response

data class SubscriptionInfo(
	val subscriptionInfoType: Int,
	val subscriptionInfoTitle: String = "",
	val subscriptionInfoSubTitle: String = "",
	val subscriptionUpdateInfo: String = "",
	val paymentDueDate: String,
	val buttonVisible: Boolean
)
