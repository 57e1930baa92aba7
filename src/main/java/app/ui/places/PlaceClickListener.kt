/*
 * Click handler for one prediction row that forwards that row's prediction to the adapter's
 * onPlaceSelected.
 */
package app.ui.places

import android.view.View
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlaceClickListener(private val adapter: PlacesAdapter,
                         private val prediction: AutocompletePrediction) : View.OnClickListener {

    override fun onClick(view: View?) = adapter.onPlaceSelected(prediction)
}
