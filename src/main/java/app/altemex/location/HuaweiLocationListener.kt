/*
 * Handles a location fix for the Huawei map. It clears the map, stores the fix as
 * rsaData.hmsCurrentLocation and swaps the denied container for the accepted-permission one. It
 * then passes the stored point to showHuaweiLocation with no address.
 */
package app.altemex.location

import android.location.Location
import android.view.View
import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.huawei.hms.maps.model.LatLng
import app.location.HmsLocationListener

class HuaweiLocationListener(private val owner: AlteMexActivity) :
        HmsLocationListener {
    override fun onHmsLocation(location: Location) {
        owner.huaweiMap?.clear()
        location.let {
            // Latitude and longitude are copied into the HMS LatLng type that the Huawei map and
            // rsaData use.
            owner.rsaData?.hmsCurrentLocation = LatLng(it.latitude, it.longitude)
            with(owner.dataBinding) {
                deniedStateContainer.visibility = View.GONE
                acceptPermissionContainer.visibility = View.VISIBLE
            }
            owner.showHuaweiLocation(owner.rsaData?.hmsCurrentLocation!!, null)
        }
    }

}
