/*
 * Click handler for a campaign card: invoking it ignores the clicked view and passes the stored
 * item to the adapter's campaignSelectedListener.
 */
package app.home2

import android.view.View
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.MainMenuInfo

class CampaignClickListener(
    private val adapter: CampaignAdapter,
    private val campaignInfo: MainMenuInfo
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        adapter.campaignSelectedListener(campaignInfo)
    }
}
