/*
 * Handles a location fix for the Google map. It clears the map, stores the fix as
 * rsaData.currentLocation and shows the accepted-permission container in place of the denied one.
 * It then passes the stored point to showGoogleLocation.
 */
package app.altemex.location

import android.location.Location
import android.view.View
import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.google.android.gms.maps.model.LatLng
import app.location.LocationListener

class GoogleLocationListener(private val owner: AlteMexActivity) : LocationListener {
    override fun onLocation(location: Location) {
        owner.googleMap?.clear()
        location.let {
            owner.rsaData?.currentLocation = LatLng(it.latitude, it.longitude)
            with(owner.dataBinding) {
                deniedStateContainer.visibility = View.GONE
                acceptPermissionContainer.visibility = View.VISIBLE
            }
            // The point is read back from rsaData just after being written, and null is passed as
            // the address.
            owner.showGoogleLocation(owner.rsaData?.currentLocation!!, null)
        }
    }
}
