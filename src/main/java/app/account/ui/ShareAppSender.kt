/*
 * Shares a plain-text message that holds the app's store link through a system chooser, with the
 * subject taken from string resources.
 */
package app.account.ui

import android.content.Intent
import com.solsalia.doost.R

class ShareAppSender (private val fragment: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The store link ends with this app's package name, read from the fragment's context.
        val shareBody = "Doost ile Her\u015fey Yolunda! https://play.google.com/store/apps/details?id=" + fragment.context?.packageName
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.sharing_app_description))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        fragment.startActivity(Intent.createChooser(sharingIntent, fragment.getString(R.string.share_app_link_via)))
    }
}
