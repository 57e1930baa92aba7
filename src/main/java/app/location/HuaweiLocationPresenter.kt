/*
 * Gets one device location for an HmsLocationListener through the HMS fused location client,
 * following the same flow as the Google presenter. fetchLastLocation reads the cached last
 * location and passes it on when present. When that location is null or the task fails, it
 * registers the callback for updates. The callback delivers the first result and then removes
 * itself, so each fallback reports once.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult

class HuaweiLocationPresenter(
    var activity: AppCompatActivity,
    private val listener: HmsLocationListener
) {

    private val finePermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarsePermission = Manifest.permission.ACCESS_COARSE_LOCATION

    private var fusedClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback


    init {
        fusedClient = FusedLocationProviderClient(activity.applicationContext)
        // Intervals are milliseconds: about 10 s between updates, no faster than 5 s, all set on
        // the one request built here.
        locationRequest = LocationRequest().apply {
            setInterval(10000)
        }
        locationRequest?.apply {
            setFastestInterval(5000)
        }
        locationRequest?.apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                super.onLocationResult(result)
                // The listener is notified before the callback is removed; the assertion expects a
                // non-null result.
                listener.onHmsLocation(result!!.lastLocation)
                fusedClient?.removeLocationUpdates(this)
            }
        }
    }

    /**
     * Suppresses only the lint warning; the permission check below does not gate the request.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        hasLocationPermissions()

        fusedClient?.lastLocation?.apply {

            addOnSuccessListener((object : OnSuccessListener<Location> {
                override fun onSuccess(data: Location?) {
                    if (data != null) {
                        listener.onHmsLocation(data)
                    } else {
                        // locationRequest is set in init, so it is non-null by the time either
                        // task listener runs.
                        fusedClient?.requestLocationUpdates(locationRequest, locationCallback, null)
                    }
                }
            }))

            addOnFailureListener((object : OnFailureListener {
                override fun onFailure(error: Exception) {
                    fusedClient?.requestLocationUpdates(locationRequest, locationCallback, null)
                }
            }))
        }
    }


    /**
     * Both fine and coarse must be granted for true; any single denial gives false.
     */
    fun hasLocationPermissions(): Boolean {

        val isFineGranted = ContextCompat.checkSelfPermission(
            activity.applicationContext,
            finePermission
        ) == PackageManager.PERMISSION_GRANTED

        val isCoarseGranted = ContextCompat.checkSelfPermission(
            activity.applicationContext,
            coarsePermission
        ) == PackageManager.PERMISSION_GRANTED

        return isFineGranted && isCoarseGranted
    }


}
