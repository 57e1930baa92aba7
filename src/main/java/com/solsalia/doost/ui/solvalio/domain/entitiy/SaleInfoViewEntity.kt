/*
 * Has the same shape as SubscriptionInfo, with every field nullable; buttonVisible is a var, so it
 * alone can change after construction.
 */
package com.solsalia.doost.ui.solvalio.domain.entitiy

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SaleInfoViewEntity(
	val saleInfoType: Int? = null,

	val saleInfoTitle: String? = null,

	val saleInfoSubTitle: String? = null,

	val saleUpdateInfo: String? = null,

	val paymentDueDate: String? = null,

	var buttonVisible: Boolean? = null
) : Parcelable
