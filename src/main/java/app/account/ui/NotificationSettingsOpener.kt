/*
 * When invoked, opens the notification settings screen with an intent built from the fragment's
 * launch context.
 */
package app.account.ui

import app.ui.intent.IntentBuilder
import com.solsalia.doost.ui.notificationsettings.NotificationSettingsActivity

class NotificationSettingsOpener internal constructor(private val fragment: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        IntentBuilder(fragment.launchContext(), NotificationSettingsActivity::class.java).build().start()
    }
}
