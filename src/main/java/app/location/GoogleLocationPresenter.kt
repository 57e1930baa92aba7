/*
 * Gets one device location for a LocationListener through the fused location client. The
 * constructor builds the client, one high-accuracy request and a callback. fetchLastLocation first
 * asks for the cached last location and hands it straight to the listener. Only when that location
 * is null or the task fails does it start updates with the request. The callback unregisters
 * itself on its first result, so each fallback delivers a single location and then stops.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class GoogleLocationPresenter(
    var activity: AppCompatActivity,
    private val listener: LocationListener
) {

    private val finePermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarsePermission = Manifest.permission.ACCESS_COARSE_LOCATION

    private var fusedClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback

    init {
        fusedClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)
        // Both intervals are in milliseconds: updates about every 10 s, and never faster than
        // every 5 s. The three apply blocks all configure this same request object.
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
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // Unregistering before notifying keeps the fallback one-shot even if the listener
                // throws. The non-null assertion expects every result to carry a location.
                fusedClient?.removeLocationUpdates(this)
                listener.onLocation(result.lastLocation!!)
            }
        }
    }

    /**
     * This only silences lint's permission check; the call below proceeds whether or not
     * permissions were granted.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        hasLocationPermissions()

        // Both listeners attach to the last-location task, so the location arrives asynchronously,
        // after this method has returned.
        fusedClient?.lastLocation?.apply {

            addOnSuccessListener(object : OnSuccessListener<Location?> {
                override fun onSuccess(data: Location?) {
                    if (data != null) {
                        listener.onLocation(data)
                    } else {
                        // The non-null assertion holds because init always assigns locationRequest
                        // before any fetch can run.
                        fusedClient?.requestLocationUpdates(locationRequest!!, locationCallback, null)
                    }
                }
            })

            addOnFailureListener(object : OnFailureListener {
                override fun onFailure(error: Exception) {
                    fusedClient?.requestLocationUpdates(locationRequest!!, locationCallback, null)
                }
            })
        }
    }


    /**
     * Returns true only when both permissions are granted; a coarse-only grant yields false.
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
