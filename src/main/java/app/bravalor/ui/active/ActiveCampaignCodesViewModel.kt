/*
 * Carries the campaign code response from onCreateView to setupObservers, starting from a
 * default-constructed response.
 */
package app.bravalor.ui.active

import app.analytics.BaseViewModel
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

class ActiveCampaignCodesViewModel : BaseViewModel() {
    var campaignCodes = BravaLorCodeResponse()
}
