/*
 * Opens this app's store page through a market URI. If no activity can handle that URI, it opens a
 * web link to the same page instead.
 */
package app.account.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class RateUsOpener internal constructor(private val fragment: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        val uri = Uri.parse("market://details?id=" + fragment.context?.packageName)
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page off the back stack once the user leaves it. NEW_DOCUMENT
        // together with MULTIPLE_TASK opens the page as its own task.
        goToMarketIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )

        try {
            fragment.startActivity(goToMarketIntent)
        } catch (e: ActivityNotFoundException) {
            // No store app installed: open the store page in a browser instead
            fragment.startActivity(
                    Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=${fragment.context?.packageName}"))
            )
        }
    }
}
