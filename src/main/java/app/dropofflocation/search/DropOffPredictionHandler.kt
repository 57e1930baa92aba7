/*
 * Fetches details for a chosen drop-off prediction. Its place ID becomes a FetchPlaceRequest,
 * which is sent through a Places client built from the owner listener's activity. Success goes to
 * a PlaceFetchSuccessListener that also receives this handler. Nothing is fetched when mapService
 * is neither Google nor Huawei services.
 */
package app.dropofflocation.search

import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity
import com.solsalia.doost.ui.searchdropoflocation.presentation.SearchDropOffLocationActivity
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import app.location.MapServiceType
import unnamed.PlaceFetchSuccessListener

class DropOffPredictionHandler(val owner: SearchDropOffLocationActivity.PredictionsSuccessListener,
                               response: FindAutocompletePredictionsResponse) : (AutocompletePrediction) -> Unit {
    override fun invoke(prediction: AutocompletePrediction) {
        val placeId = prediction.placeId.toString()
        // Only the ID, name, coordinates and address are requested, fewer fields than the AlteMex
        // handler asks for.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()
        // The provider comes from DropOffLocationActivity's static mapService rather than from the
        // owner listener.
        if (DropOffLocationActivity.mapService == MapServiceType.GOOGLE_SERVICES) {
            // The listener gets 0 here and 1 on the Huawei branch, plus this handler; every fetch
            // builds a new client.
            Places.createClient(owner.activity).fetchPlace(request).addOnSuccessListener(PlaceFetchSuccessListener<Any>(0, this))
        }
        if (DropOffLocationActivity.mapService == MapServiceType.HUAWEI_SERVICES) {
            Places.createClient(owner.activity).fetchPlace(request).addOnSuccessListener(PlaceFetchSuccessListener<Any>(1, this))
        }
    }

}
