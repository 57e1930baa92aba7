/*
 * Names two package info states, EMPTY as 0 and INFO as 1, and is Parcelable through @Parcelize.
 */
package com.solsalia.doost.ui.solvalio.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class DoostPackageInfoType(val code: Int) : Parcelable {
    EMPTY(0),
    INFO(1);

    companion object
}
