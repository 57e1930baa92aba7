/*
 * Handles a successful place fetch for the Huawei map. When the place has coordinates, it converts
 * them and starts an address lookup that sets cityName. It then clears the Huawei map, stores the
 * point as hmsCurrentLocation and shows it with the place's address.
 */
package app.altemex.location

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import app.util.hmsGetAddressFromLatLng

class HuaweiPlaceSuccessListener(val presenter: PredictionClickHandler) : OnSuccessListener<FetchPlaceResponse> {
    override fun onSuccess(response: FetchPlaceResponse) {
        val place = response.place
        val latLng = place.latLng
        latLng?.let {
            // The fetch returns a Google LatLng; its latitude and longitude are copied into an HMS
            // LatLng before any Huawei map call.
            val lng = com.huawei.hms.maps.model.LatLng(it.latitude, it.longitude)
            val activity = presenter.activity
            activity.hmsGetAddressFromLatLng(lng, HuaweiPlaceNameSetter(this, response))
            activity.huaweiMap?.clear()
            activity.rsaData?.hmsCurrentLocation = lng
            activity.showHuaweiLocation(lng, (response.place).address)
        }
    }
}
