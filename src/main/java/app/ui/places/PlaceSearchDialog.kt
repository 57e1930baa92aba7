/*
 * Bottom sheet for searching addresses with the Places autocomplete API. Typing goes through
 * SearchQueryListener, which calls searchPlaces, and each successful response builds a new
 * PlacesAdapter. Tapping a row, or tapping the title for no place, reaches selectPlace, which
 * hides the keyboard, passes the choice to onPlaceSelected and dismisses. The view model's
 * searchSubject holds the pending delayed search and is disposed on destroy.
 */
package app.ui.places

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.ui.base.sheet.BaseBottomSheetFragment
import app.databinding.ListBinding
import app.location.MapServiceType
import app.ui.util2.screenRect
import app.ui.util2.setSafeOnClickListener as setOnClickAction
import app.ui.util2.dpToPx
import com.solsalia.doost.R
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnSuccessListener
import com.huawei.hms.api.HuaweiApiAvailability
import app.util.hideKeyboard
import androidx.databinding.DataBindingUtil

class PlaceSearchDialog : BaseBottomSheetFragment() {
    /**
     * Must be assigned by the caller before any selection, as selectPlace invokes it; it receives
     * null when the title is tapped.
     */
    lateinit var onPlaceSelected: (AutocompletePrediction?) -> Unit

    /**
     * Screen height less the pixel value dpToPx gives for 56. It reads dataBinding, so it is valid
     * only after onCreateView has run.
     */
    override fun getPeekHeight(): Int {
        return screenRect().height() - dataBinding.rootSearchPlace.dpToPx(56f)
    }

    lateinit var dataBinding: ListBinding

    /**
     * Set in onCreateView from whichever mobile services are available; within this class it is
     * read only to decide whether imageView is hidden.
     */
    var serviceProvider: MapServiceType? = null

    val viewModel = PlaceSearchViewModel()

    fun selectPlace(prediction: AutocompletePrediction?) {
        hideKeyboard(context)
        onPlaceSelected(prediction)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val type = MapServiceType.HUAWEI_SERVICES
        super.onCreateView(inflater, group, bundle)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_place_search, group, false)

        // A result of 0 chooses Google services. Otherwise Huawei services are chosen if HMS
        // reports SUCCESS, and Google services are the fallback when neither check passes.
        serviceProvider = when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            requireContext(),
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        )) {
            0 ->
                MapServiceType.GOOGLE_SERVICES
            else -> when (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(
                requireContext()
            )) {
                // Huawei Mobile Services(HMS) core is available.
                com.huawei.hms.api.ConnectionResult.SUCCESS -> MapServiceType.HUAWEI_SERVICES
                else -> MapServiceType.GOOGLE_SERVICES
            }
        }

        dataBinding.lifecycleOwner = this

        // With Huawei services the image view is hidden; with Google services it stays as the
        // layout sets it.
        if (serviceProvider == type) dataBinding.imageView.setVisibility(View.GONE)

        dataBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))

        // Tapping the title closes the sheet with a null selection.
        dataBinding.titleText.setOnClickAction {
            selectPlace(null)
        }

        // Replaces the search box's own close button action: it empties the text, resets the query
        // without submitting, drops focus and hides the keyboard. Both lookups use !!, so the
        // SearchView layout must contain these ids.
        dataBinding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!.setOnClickListener {
            val editText = dataBinding.searchView.findViewById<EditText>(R.id.search_src_text)!!
            editText.text.clear()

            dataBinding.searchView.setQuery("", false)
            dataBinding.searchView.clearFocus()
            hideKeyboard(dataBinding.searchView.context)
        }

        dialog?.window?.setSoftInputMode(16)
        return dataBinding.root
    }

    /**
     * Builds a request limited to country code TR and to address results. Nothing is sent when the
     * fragment has no context, and each call creates a new Places client.
     */
    fun searchPlaces(text: String?) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries("TR")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setQuery(text)
            .build()

        context?.let {
            val placesClient = Places.createClient(it)
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(
                    object : OnSuccessListener<FindAutocompletePredictionsResponse> {
                        override fun onSuccess(result: FindAutocompletePredictionsResponse) {
                            val response = result as FindAutocompletePredictionsResponse
                            // Each response gets its own adapter, which replaces the previous list
                            // wholesale. The click callback is assigned right after setAdapter,
                            // inside this same success callback.
                            val adapter = PlacesAdapter().apply {
                                placeList = response.autocompletePredictions
                            }
                            dataBinding.recyclerView.setAdapter(adapter)
                            adapter.onPlaceSelected = {
                                selectPlace(it)
                            }
                        }
                    })
                .addOnFailureListener { exception ->
                    if (exception is ApiException) {
                        // Only ApiException failures are logged, with their status code; other
                        // failures pass silently and the current list stays on screen.
                        Log.e("TAG", "Place not found: " + exception.statusCode)
                    }
                }
        }
    }

    override fun onDestroy() {
        // Disposes the container SearchQueryListener last handed to runDelayed; the check skips a
        // container that is already disposed.
        if (!viewModel.searchSubject.isDisposed) viewModel.searchSubject.dispose()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
