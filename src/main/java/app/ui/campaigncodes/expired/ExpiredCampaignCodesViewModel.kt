/*
 * Holds the campaign code response so the fragment's setup methods can share it.
 */
package app.ui.campaigncodes.expired

import app.analytics.BaseViewModel
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

class ExpiredCampaignCodesViewModel(): BaseViewModel() {
    var response = BravaLorCodeResponse()
}
