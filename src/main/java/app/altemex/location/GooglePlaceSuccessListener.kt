/*
 * Handles a successful place fetch for the Google map. It starts an address lookup whose result
 * GooglePlaceNameSetter writes to cityName. It then clears the map, stores the coordinates in
 * rsaData and shows them with the place's address.
 */
package app.altemex.location

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import app.util.getAddressFromLatLng

class GooglePlaceSuccessListener(val presenter: PredictionClickHandler) : OnSuccessListener<FetchPlaceResponse> {
    override fun onSuccess(response: FetchPlaceResponse) {
        val place = response.place
        val latLng = place.latLng
        // A place without coordinates is ignored, leaving the map and cityName unchanged.
        latLng?.let {
            val activity = presenter.activity
            activity.getAddressFromLatLng(latLng, GooglePlaceNameSetter(this, response))
            activity.googleMap?.clear()
            activity.rsaData?.currentLocation = latLng
            activity.showGoogleLocation(latLng, (response.place).address)
        }
    }
}
