/*
 * Handles a tap on a campaign row. It reports a seen-campaign event to two analytics trackers
 * through the hosting activity, then opens CampaignDetailActivity for that campaign.
 */
package app.campaigns.ui

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.ui.intent.IntentBuilder
import app.ui.base.BaseActivity
import com.solsalia.doost.data.model.response.CampaignDetail
import com.solsalia.doost.ui.dashboard.campaigns.CampaignDetailActivity

class CampaignSelectionFunction(private val fragment: CampaignsFragment) :
    (CampaignDetail) -> Unit {
    override fun invoke(campaign: CampaignDetail) {
        // A null campaignId still sends both analytics events, with the string "null" as the id.
        // Only the navigation below is skipped.
        val campaignId = campaign.campaignId

        (fragment.activity as BaseActivity<*>).trackAdjustEvent(
            AnalyticsEvent.SEEN_CAMPAIGN,
            Pair("CampaignId", campaignId.toString())
        )
        val dataMap = HashMap<String, String>()
        dataMap["OM.campaignID"] = campaignId.toString()
        dataMap["OM.campaignName"] = campaign.campaignCaption.toString()

        (fragment.activity as BaseActivity<*>).trackSeltanorEvent(
            parameter = dataMap,
            sourceClass = AnalyticsEvent2.SEEN_CAMPAIGN
        )
        if (campaignId != null) {
            // The id travels as an Int under the key CAMPAIGN_ID.
            IntentBuilder(fragment.requireActivity(), CampaignDetailActivity::class.java)
                .setBundle(Bundle().apply { putInt("CAMPAIGN_ID", campaignId) })
                .build()
                .start()
        }
    }

}
