/*
 * Opens a link in whichever app handles ACTION_VIEW for it, starting from the given activity. The
 * response argument is accepted but not stored.
 */
package app.campaigns.ui

import android.content.Intent
import android.net.Uri
import com.solsalia.doost.data.model.response.GetCampaignCodeResponse
import com.solsalia.doost.ui.dashboard.campaigns.CampaignDetailActivity

class OpenUrlAction(
    private val url: String,
    private val activity: CampaignDetailActivity,
    response: GetCampaignCodeResponse?
) : () -> Unit {
    override fun invoke() {
        // Links without a scheme get "http://" in front
        val oldUrl = if (!url.startsWith("http://") && !url.startsWith("https://"))
            "http://$url" else url
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(oldUrl)))
    }
}
