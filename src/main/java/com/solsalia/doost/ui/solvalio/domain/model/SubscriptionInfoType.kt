/*
 * Lists four subscription info states with the distinct integer codes 0 to 3, with EMPTY as 0, and
 * is Parcelable through @Parcelize.
 */
package com.solsalia.doost.ui.solvalio.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class SubscriptionInfoType(val code: Int) : Parcelable {
    EMPTY(0),
    INFO(1),
    CANCEL_INFO(2),
    UPDATE_INFO(3);

    companion object
}
