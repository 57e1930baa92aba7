/*
 * Lists subscription periods, with EMPTY as code 0 beside yearly (1) and monthly (2), and is
 * Parcelable through @Parcelize.
 */
package com.solsalia.doost.ui.solvalio.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class SubscriptionType(val code: Int) : Parcelable {
    EMPTY(0),
    YEARLY(1),
    MONTHLY(2);

    companion object
}
