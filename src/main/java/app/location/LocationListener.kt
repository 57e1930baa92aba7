/*
 * Receives the single location that GoogleLocationPresenter resolves.
 */
package app.location

import android.location.Location

interface LocationListener {
    fun onLocation(location: Location)
}
