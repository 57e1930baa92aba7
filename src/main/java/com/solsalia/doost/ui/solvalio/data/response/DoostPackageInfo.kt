/*
 * Info block nested in DoostPackageDetailResponse; omitted titles default to empty strings.
 */
package com.solsalia.doost.ui.solvalio.data.response

data class DoostPackageInfo(
    val packageInfoType: Int,
    val packageInfoTitle: String="",
    val packageInfoSubTitle: String ="",
    val buttonVisible: Boolean
)
