/*
 * Bundles a sale property's title, subtitle, type number and info link into one Parcelable value.
 */
package com.solsalia.doost.ui.solvalio.domain.entitiy

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SalePropertiesViewEntity(
    val title: String,
    val subtitle: String,
    val propertyTypeNo: Int,
    val propertyInfoLink: String
) : Parcelable
