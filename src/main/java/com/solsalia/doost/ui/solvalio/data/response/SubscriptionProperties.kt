/*
 * Describes one subscription property by its title, subtitle, type number and info link.
 */
package com.solsalia.doost.ui.solvalio.data.response

data class SubscriptionProperties(
	val title: String,
	val subtitle: String,
	val propertyTypeNo: Int,
	val propertyInfoLink: String
)
