/*
 * When invoked with a device id, fills the shared header map and loads a portal page into the web
 * view. An intent extra on the activity decides which page is loaded.
 */
package app.subscription.ui

import android.webkit.WebView
import app.location.MapServiceType
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

class LoadUrlWithHeaders(
    private val webView: WebView,
    private val headers: HashMap<String, String>,
    private val activity: SolvaLioActivity
) :
    (String) -> Unit {
    override fun invoke(deviceId: String) {
        // The map is changed in place, so headers already in it stay and each call overwrites
        // these keys.
        headers["x-did"] = deviceId
        // Any distribution type other than Google services is sent as hms.
        headers["x-dt"] =
            if (activity.distributeType == MapServiceType.GOOGLE_SERVICES) "gps" else "hms"
        // With no stored token, the Token header keeps whatever value the map already held.
        activity.preferenceHelper.token?.let {
            headers["Token"] = it
        }
        // With no extras, or the flag absent or false, the package page loads; only a true
        // DOOST_PACKAGE_SUMMARY opens the confirmation page.
        if (activity.intent.extras != null && activity.intent.extras!!
                .getBoolean("DOOST_PACKAGE_SUMMARY", false)
        ) {
            webView.loadUrl("https://portal.example/web/package/confirm-personal-information", headers)
        } else {
            webView.loadUrl(
                "https://portal.example/web/package",
                headers
            )
        }

    }
}
