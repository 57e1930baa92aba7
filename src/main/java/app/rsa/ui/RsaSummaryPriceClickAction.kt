/*
 * Opens the price info dialog on the summary activity when a price row is tapped. The dialog is
 * built from rsaPriceHeaderInfo of the response captured at construction, so every tapped
 * RsaPriceInfo leads to the same dialog content.
 */
package app.rsa.ui

import com.solsalia.doost.data.model.response.CalculateRsaPriceResponse
import com.solsalia.doost.data.model.response.PriceDetail
import com.solsalia.doost.data.model.response.RsaPriceInfo
import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity
import java.util.ArrayList

class RsaSummaryPriceClickAction(
    mutableListOf: ArrayList<PriceDetail>,
    private val activity: RsaSummaryActivity,
    private val response: CalculateRsaPriceResponse
) : (RsaPriceInfo) -> Unit {
    override fun invoke(it: RsaPriceInfo) =
        RsaSummaryActivity.showPriceInfoDialog(
            activity = activity,
            priceHeaderInfo = response.rsaPriceHeaderInfo
        )
}
