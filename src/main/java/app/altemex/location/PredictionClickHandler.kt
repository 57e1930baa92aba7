/*
 * Handles a tap on a place-search result for the AlteMex screen. The current-location choice
 * triggers the activity's location-settings check. Any other prediction is fetched by place ID
 * through a new Places client. The Google or Huawei success listener, chosen by the dialog's
 * serviceProvider, then updates the activity's map and cityName.
 */
package app.altemex.location

import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import app.location.MapServiceType
import app.ui.places.PlaceSearchDialog
import app.util.isNull as isCurrentLocation

class PredictionClickHandler(val placesConfig: PlaceSearchDialog,
                             val activity: AlteMexActivity) :
        (AutocompletePrediction?) -> Unit {
    override fun invoke(prediction: AutocompletePrediction?) {
        // This branch runs when the isNull check, imported under this alias, holds for the
        // prediction.
        if (prediction.isCurrentLocation()) {
            AlteMexActivity.mapProvider
            activity.checkLocationSettings()
        } else {
            val placeId = prediction?.placeId.toString()
            // Every Place field is requested, so the response can carry the latLng and address
            // that the success listeners read.
            val fields = Place.Field.values().toList()
            val request = FetchPlaceRequest.builder(placeId, fields).build()
            // When serviceProvider matches neither value, no fetch is made and the tap has no
            // further effect.
            if (placesConfig.serviceProvider == MapServiceType.GOOGLE_SERVICES) {
                Places.createClient(activity).fetchPlace(request).addOnSuccessListener(GooglePlaceSuccessListener(this))
            }
            if (placesConfig.serviceProvider == MapServiceType.HUAWEI_SERVICES) {
                Places.createClient(activity).fetchPlace(request).addOnSuccessListener(HuaweiPlaceSuccessListener(this))
            }
        }
    }
}
