/*
 * Opens the system location-source settings screen. It starts it from whatever activity
 * GoogleLocationPresenter holds when invoked, since that field is mutable.
 */
package app.location

import android.content.Intent
import android.provider.Settings

class OpenLocationSettingsAction(private val tracker: GoogleLocationPresenter) : () -> Unit {
    override fun invoke() {
        tracker.activity.apply {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
