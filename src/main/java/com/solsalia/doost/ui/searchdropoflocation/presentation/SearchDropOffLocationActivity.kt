/*
 * Lets the user search for a drop-off address with Google Places autocomplete, limited to
 * addresses in Turkey. Each text change cancels the pending search held in viewModel.addressCache
 * and schedules a new one 200 ms later, so only the last query of a typing burst runs, while an
 * empty query runs at once. A successful search fills resultsList with a new PlacesAdapter, whose
 * selection goes to DropOffPredictionHandler. rsaData arrives in the RSA_DATA extra and
 * navigateToRsaSummary forwards it under the same key. onDestroy disposes addressCache so no
 * delayed search runs afterwards.
 */
package com.solsalia.doost.ui.searchdropoflocation.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.huawei.hms.api.HuaweiApiAvailability
import app.databinding.PlaceSearchBinding
import app.dropofflocation.search.DropOffPredictionHandler
import app.dropofflocation.search.DropOffViewModel
import app.ui.intent.IntentBuilder
import app.ui.util2.setSafeOnClickListener as setOnSafeClickListener
import app.ui.base.BaseActivity
import app.ui.places.PlacesAdapter
import app.util.hideKeyboard as closeKeyboard
import io.reactivex.disposables.CompositeDisposable

class SearchDropOffLocationActivity : BaseActivity<DropOffViewModel>() {

    lateinit var dataBinding: PlaceSearchBinding

    override fun getViewModelClass(): Class<DropOffViewModel> {
        return DropOffViewModel::class.java
    }

    override fun initViews() {}

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setState(viewModel)
        // Null when the starting intent has no RSA_DATA extra.
        viewModel.rsaData = intent.getParcelableExtra("RSA_DATA")

        // Both ids belong to SearchView's own layout; the !! throws if either view is not found.
        val closeButton = dataBinding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!
        val searchEditText: EditText = dataBinding.searchView.findViewById(R.id.search_src_text)!!
        searchEditText.requestFocus()

        dataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                // Cancel the pending delayed search
                if (!viewModel.addressCache.isDisposed) {
                    // A disposed CompositeDisposable disposes anything added to it later, so a new
                    // one is created below before scheduling.
                    viewModel.addressCache.dispose()
                }
                // Example: typing "a" then "ab" within 200 ms disposes the "a" search, so only
                // "ab" is sent, 200 ms after the last key. canSearch stays false until the text is
                // empty.
                if (query.isNullOrEmpty()) {
                    searchAddress(query)
                    viewModel.canSearch.set(true)
                } else {
                    viewModel.addressCache = CompositeDisposable()
                    viewModel.runDelayed(viewModel.addressCache, 200L) { searchAddress(query) }
                    viewModel.canSearch.set(false)
                }
                return true
            }

            // Returning false leaves submit to SearchView's default handling; searches start only
            // from text changes.
            override fun onQueryTextSubmit(query: String?) = false
        })

        closeButton.setOnClickListener(ClearQueryClickListener(dataBinding.searchView, this))
    }

    override fun observeData() {
        dataBinding.closeIcon.setOnSafeClickListener { finish() }
    }

    override fun onDestroy() {
        if (!viewModel.addressCache.isDisposed) {
            viewModel.addressCache.dispose()
        }
        super.onDestroy()
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_drop_off_location)

        // Fall back to checking Huawei Mobile Services
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this)
        }

        return dataBinding.rootConstraintLayout
    }

    fun navigateToRsaSummary() {
        val intentBuilder = IntentBuilder(this, RsaSummaryActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("RSA_DATA", viewModel.rsaData)
        intentBuilder.extras = bundle
        intentBuilder.build().start()
    }

    fun searchAddress(query: String?){
        val predictionsRequest = FindAutocompletePredictionsRequest.builder()
            .setCountries("TR")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setQuery(query)
            .build()

        val placesClient = Places.createClient(this)
        // Each call builds a new client. Every success replaces the list's adapter, so when
        // searches overlap, the response that arrives last is the one shown.
        placesClient.findAutocompletePredictions(predictionsRequest)
            .addOnSuccessListener(PredictionsSuccessListener()).addOnFailureListener(FailureListener)
    }

    /**
     * Shows the predictions of a search; a picked one is fetched and becomes the drop-off place.
     */
    inner class PredictionsSuccessListener : OnSuccessListener<FindAutocompletePredictionsResponse> {
        val activity = this@SearchDropOffLocationActivity

        override fun onSuccess(response: FindAutocompletePredictionsResponse) {
            val adapter = PlacesAdapter()
            adapter.placeList = response.autocompletePredictions
            dataBinding.resultsList.adapter = adapter
            // The handler receives this listener, not the activity, together with the full
            // response.
            adapter.onPlaceSelected = DropOffPredictionHandler(this, response)
        }
    }


    /**
     * Clearing the text also reaches onQueryTextChange with an empty query, which cancels any
     * pending search. Calling setQuery with submit set to false leaves the query unsubmitted.
     */
    private class ClearQueryClickListener(private val searchView: SearchView, private val activity: SearchDropOffLocationActivity): View.OnClickListener {
        override fun onClick(view: View?) {
            val searchEditText: EditText = searchView.findViewById(R.id.search_src_text)!!
            searchEditText.text.clear()
            searchView.setQuery("", false)
            activity.viewModel.canSearch.set(true)
            searchView.clearFocus()
            closeKeyboard(searchView.context)
        }

    }

    /**
     * Shared failure listener; only failures of type ApiException are logged, all others are
     * dropped silently.
     */
    companion object FailureListener: OnFailureListener {
        /**
         * One shared object serves as the failure listener for every search.
         */
        override fun onFailure(e: Exception) {
            if (e is ApiException) {
                Log.e("TAG", "Place not found: " + e.statusCode)
            }
        }
    }
}
