/*
 * Receives the single location that HuaweiLocationPresenter resolves.
 */
package app.location

import android.location.Location

interface HmsLocationListener {
    fun onHmsLocation(location: Location)
}
