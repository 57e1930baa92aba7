/*
 * Drives the activity's progress indicator from the web view's page load progress.
 */
package app.subscription.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

class ProgressWebChromeClient(private val activity: SolvaLioActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Below 11 the indicator is shown and from 90 up it is dismissed; values 11 to 89 change
        // nothing, so a report of 50 keeps the current state.
        if (newProgress < 11) {
            activity.showProgress()
        }
        if (newProgress >= 90) {
            activity.dismissProgress()
        }
    }
}
