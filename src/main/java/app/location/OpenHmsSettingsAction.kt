/*
 * Opens the system location-source settings from the Huawei presenter's activity. The activity is
 * read at each invoke, so reassigning tracker.activity changes which one starts it.
 */
package app.location

import android.content.Intent
import android.provider.Settings

class OpenHmsSettingsAction(private val tracker: HuaweiLocationPresenter) : () -> Unit {
    override fun invoke() {
        tracker.activity.apply {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
