/*
 * Shows a case's tracked positions on either a Google or a Huawei map, and a five-step progress
 * list in a status fragment, and refreshes both every five minutes or when the confirm button is
 * tapped. inflateContentView picks the map service and adds its map fragment. When that map is
 * ready, the activity asks the view model to load tracking and history. The observers set up in
 * initViews then redraw the markers and rebuild the step list. Positions are kept in fields
 * between responses, so a response without towing or tracking data keeps the previous marker for
 * that role. RefreshTimer repeats the load until onDestroy cancels it.
 */
package com.solsalia.doost.ui.tracking

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.History
import com.solsalia.doost.ui.requestdetail.RequestDetailActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback as GoogleOnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment as GoogleSupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.LatLngBounds as HuaweiLatLngBounds
import com.huawei.hms.maps.model.MarkerOptions as HuaweiMarkerOptions
import app.analytics.Status
import app.databinding.ChooserBinding
import app.ui.base.BaseActivity
import app.rsa.viewmodel.RsaViewModel
import app.rsa.viewmodel.TrackingStatusFragment
import app.ui.intent.IntentBuilder
import app.location.MapServiceType
import app.ui.util2.setSafeOnClickListener as setSafeClickListener
import app.util.observeNonNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements both map-ready callbacks so that one activity receives whichever map
 * inflateContentView created; only the overload matching the chosen service is ever called back.
 */
class TrackingActivity : BaseActivity<RsaViewModel>(), GoogleOnMapReadyCallback, OnMapReadyCallback {

    /**
     * Assigned in inflateContentView. initData and observeData read it, so they must run after it,
     * or the lateinit access throws.
     */
    lateinit var dataBinding: ChooserBinding

    override fun getViewModelClass() = RsaViewModel::class.java

    /**
     * Both maps stay null until their onMapReady fires. Each use goes through ?., so a response
     * that arrives earlier still updates the stored positions but draws nothing.
     */
    var googleMap: GoogleMap? = null
    var hMap: HuaweiMap? = null

    /**
     * Positions used with the Google map. The incident position is rebuilt on every successful
     * response. Towing and tracking are only overwritten when their list is non-empty, so an empty
     * list keeps the last known value.
     */
    private var incidentLatLng: LatLng? = null
    private var trackingLatLng: LatLng? = null
    private var towingLatLng: LatLng? = null

    /**
     * Same roles as the Google fields, kept separately because the two SDKs have distinct LatLng
     * types; only the set for the active service is ever filled.
     */
    private var huaweiIncidentLatLng: HuaweiLatLng? = null
    private var huaweiTrackingLatLng: HuaweiLatLng? = null
    private var huaweiTowingLatLng: HuaweiLatLng? = null

    /**
     * Created on the first successful history response and reused afterwards, so later refreshes
     * update the shown dialog instead of opening another one.
     */
    private var statusFragment: TrackingStatusFragment? = null

    /**
     * Rebuilt in place on each successful history response and always holds five entries
     * afterwards. The same list object is passed to the status fragment every time.
     */
    private val histories: ArrayList<History> = arrayListOf()
    /**
     * Five-minute countdown whose onFinish reloads data and restarts it, giving a periodic
     * refresh.
     */
    private val refreshTimer: RefreshTimer = RefreshTimer()

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Starts the periodic refresh. The first load is triggered by onMapReady, not by this
        // timer.
        refreshTimer.start()
        // Stamps the label with the current local time, for example the last_refresh text followed
        // by 14:05:09.
        dataBinding.tvLastLoad.text = getString(R.string.last_refresh) +
                SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        dataBinding.lifecycleOwner = this
        dataBinding.setItem(viewModel)
        // Missing extras become empty strings, so the view model never receives null for the case
        // or service id.
        viewModel.searchText = intent.getStringExtra("CASE_ID") ?: ""
        viewModel.rsaNumber = intent.getStringExtra("SERVICE_ID") ?: ""
    }

    override fun initViews() {
        // Handles each tracking response. The branch comes from the companion mapServiceType, and
        // when it is null nothing is done.
        viewModel.trackingResult.observeNonNull(this@TrackingActivity) {
            when (mapServiceType) {
                MapServiceType.GOOGLE_SERVICES -> {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val data = it.data
                            updateLastRefreshTime()
                            this@TrackingActivity.dismissProgress()
                            // arrivalMinutes reads the view model's current tracking value, which
                            // is this response once it has been delivered. It uses the first
                            // tracking entry's remaining minutes, or null.
                            statusFragment?.showArrival(arrivalMinutes())
                            // Only element 0 of the towing list is used. If that element lacks
                            // either coordinate, the position becomes null even though the list
                            // was non-empty, so the towing marker disappears.
                            if (data?.towingLocations.orEmpty().isNotEmpty()) {
                                towingLatLng =
                                    data?.towingLocations?.get(0)?.latitude?.let { it1 ->
                                        data.towingLocations?.get(0)?.longitude?.let { it2 ->
                                            LatLng(
                                                it1.toDouble(),
                                                it2.toDouble()
                                            )
                                        }
                                    }
                            }

                            // The incident position is always reassigned. If either coordinate is
                            // null it becomes null and no incident marker is drawn. Only element 0
                            // is read, and an empty list also leaves it null.
                            incidentLatLng =
                                data?.incidentLocations?.getOrNull(0)?.latitude?.let { lat ->
                                    data.incidentLocations?.getOrNull(0)?.longitude?.let { lng ->
                                        LatLng(
                                            lat.toDouble(),
                                            lng.toDouble()
                                        )
                                    }
                                }

                            // Same rule as towing. A non-empty list whose first entry has a null
                            // coordinate clears the position, while an empty list keeps the
                            // previous one.
                            if (data?.trackingInfo.orEmpty().isNotEmpty()) {
                                trackingLatLng =
                                    data?.trackingInfo?.get(0)?.latitude?.let { lat ->
                                        data.trackingInfo?.get(0)?.longitude?.let { lng ->
                                            LatLng(
                                                lat.toDouble(),
                                                lng.toDouble()
                                            )
                                        }
                                    }
                            }

                            // Copies the mutable properties into locals so that the null checks
                            // below smart-cast them, which Kotlin does not allow on var
                            // properties.
                            val incidentPosition = incidentLatLng
                            val trackingPosition = trackingLatLng
                            val towingPosition = towingLatLng
                            // Collects every drawn position so the camera can frame all of them at
                            // once.
                            val builder = LatLngBounds.Builder()

                            // Removes the previous markers first, so the map shows at most one
                            // marker per role, at most three in all, after each refresh.
                            googleMap?.clear()

                            if (incidentPosition != null) {
                                builder.include(incidentPosition)
                                googleMap?.let { googleMap ->
                                    val markerOptions =
                                        MarkerOptions().position(incidentPosition)
                                    // The incident and drop-off icons are vector drawables turned
                                    // into bitmaps. The tracking icon below is loaded straight
                                    // from the resource id instead.
                                    markerOptions.icon(
                                        fromBitmap(
                                            AppCompatResources.getDrawable(
                                                this,
                                                R.drawable.marker_caution
                                            )?.toBitmap()!!
                                        )
                                    )
                                    googleMap.addMarker(markerOptions)
                                }
                            }
                            if (trackingPosition != null) {
                                builder.include(trackingPosition)
                                googleMap?.let { googleMap ->
                                    val markerOptions =
                                        MarkerOptions().position(trackingPosition)
                                    markerOptions.icon(
                                        fromResource(R.drawable.ic_tracking)
                                    )
                                    googleMap.addMarker(markerOptions)
                                }
                            }
                            // The towing position is drawn with the drop-off marker icon.
                            if (towingPosition != null) {
                                builder.include(towingPosition)
                                googleMap?.let { googleMap ->
                                    val markerOptions =
                                        MarkerOptions().position(towingPosition)
                                    markerOptions.icon(
                                        fromBitmap(
                                            AppCompatResources.getDrawable(
                                                this,
                                                R.drawable.ic_drop_off_marker
                                            )?.toBitmap()!!
                                        )
                                    )
                                    googleMap.addMarker(markerOptions)
                                }
                            }
                            // The padding is 25% of the screen width in pixels, for example 270 on
                            // a 1080-pixel-wide screen. builder.build() needs at least one
                            // included point, so with all three positions null the camera stays
                            // where it is.
                            val width = resources.displayMetrics.widthPixels
                            val padding = (width * 0.25).toInt()
                            googleMap?.takeIf { incidentPosition != null || trackingPosition != null || towingPosition != null }?.animateCamera(
                                newLatLngBounds(
                                    builder.build(),
                                    padding
                                )
                            )
                        }
                        Status.LOADING -> {

                        }
                        // Any tracking error closes the screen rather than leaving a stale map.
                        Status.ERROR -> {
                            onBackPressed()
                        }
                        else -> {
                        }
                    }
                }
                // Mirrors the Google branch with Huawei types. The visible difference is the
                // camera padding, which is 15% of the width here.
                MapServiceType.HUAWEI_SERVICES -> {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val data = it.data
                            updateLastRefreshTime()
                            this@TrackingActivity.dismissProgress()
                            statusFragment?.showArrival(arrivalMinutes())
                            if (data?.towingLocations.orEmpty().isNotEmpty()) {
                                // Same element-0 and non-empty rule as the Google towing position.
                                huaweiTowingLatLng =
                                    data?.towingLocations?.get(0)?.latitude?.let { it1 ->
                                        data.towingLocations?.get(0)?.longitude?.let { it2 ->
                                            HuaweiLatLng(
                                                it1.toDouble(),
                                                it2.toDouble()
                                            )
                                        }
                                    }
                            }

                            // Always reassigned, exactly like the Google incident position, so a
                            // missing incident clears its marker.
                            huaweiIncidentLatLng =
                                data?.incidentLocations?.getOrNull(0)?.latitude?.let { lat ->
                                    data.incidentLocations?.getOrNull(0)?.longitude?.let { lng ->
                                        HuaweiLatLng(
                                            lat.toDouble(),
                                            lng.toDouble()
                                        )
                                    }
                                }

                            if (data?.trackingInfo.orEmpty().isNotEmpty()) {
                                huaweiTrackingLatLng =
                                    data?.trackingInfo?.get(0)?.latitude?.let { lat ->
                                        data.trackingInfo?.get(0)?.longitude?.let { lng ->
                                            HuaweiLatLng(
                                                lat.toDouble(),
                                                lng.toDouble()
                                            )
                                        }
                                    }
                            }

                            // Local copies for smart casts. i, t and c are the incident, tracking
                            // and towing positions.
                            val i = huaweiIncidentLatLng
                            val t = huaweiTrackingLatLng
                            val c = huaweiTowingLatLng

                            // Clears before redrawing so repeated refreshes do not stack markers.
                            hMap?.clear()

                            val builder = HuaweiLatLngBounds.Builder()

                            if (i != null) {
                                builder.include(i)
                                hMap?.let {
                                    it.addMarker(
                                        HuaweiMarkerOptions().position(i)
                                            .icon(
                                                BitmapDescriptorFactory.fromBitmap(
                                                    AppCompatResources.getDrawable(
                                                        this,
                                                        R.drawable.marker_caution
                                                    )?.toBitmap()
                                                )
                                            )
                                    )
                                }

                            }

                            if (t != null) {
                                builder.include(t)
                                hMap?.let {
                                    it.addMarker(
                                        HuaweiMarkerOptions().position(t).icon(
                                            BitmapDescriptorFactory.fromResource(R.drawable.ic_tracking)
                                        )
                                    )
                                }
                            }

                            if (c != null) {
                                builder.include(c)
                                hMap?.let {
                                    it.addMarker(
                                        HuaweiMarkerOptions().position(c).icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                AppCompatResources.getDrawable(
                                                    this,
                                                    R.drawable.ic_drop_off_marker
                                                )?.toBitmap()
                                            )
                                        )
                                    )
                                }
                            }

                            val width = resources.displayMetrics.widthPixels
                            // For example, 162 pixels on a 1080-pixel-wide screen. The takeIf
                            // below skips builder.build() when no position is known, since
                            // building an empty bounds fails.
                            val padding = (width * 0.15).toInt()
                            hMap?.takeIf { i != null || t != null || c != null }?.animateCamera(
                                HuaweiCameraUpdateFactory.newLatLngBounds(
                                    builder.build(),
                                    padding
                                )
                            )
                        }
                        Status.LOADING -> {

                        }
                        Status.ERROR -> {
                            // On a tracking error the user leaves the screen, the same as in the
                            // Google branch.
                            onBackPressed()
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        // Handles each history response by turning the server's step list into exactly five
        // display rows.
        viewModel.historyResult.observeNonNull(this@TrackingActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    // Both map services are handled the same way here. This switch does nothing.
                    when (mapServiceType) {
                        MapServiceType.GOOGLE_SERVICES -> {
                        }
                        MapServiceType.HUAWEI_SERVICES -> {
                        }
                        null -> {
                        }
                    }
                    this@TrackingActivity.dismissProgress()
                    // A successful response with null data leaves the list and the fragment
                    // unchanged.
                    if (data != null) {
                        histories.clear()
                        // The step index decides the title. For example, two returned entries give
                        // rows 0 and 1 from the response, marked active, and rows 2 to 4 as new
                        // History placeholders. Entries past the fifth are ignored.
                        for (i in 0..4) {
                            // A null history list counts as empty. Steps that the
                            // server has returned are marked active and renamed with the fixed
                            // step title. This mutates the objects inside the response itself.
                            if ((data.history?.size ?: 0) > i) {
                                data.history!![i].isActive = true
                                with(histories) {
                                    add(
                                        data.history!![i].apply {
                                            // Titles come from the step position and replace
                                            // whatever title the server sent.
                                            when (i) {
                                                0 -> title = getString(R.string.preparing_service)
                                                1 -> title = getString(R.string.assistant_on_the_way)
                                                2 -> title = getString(R.string.assistant_arrived_at_the_accident)
                                                3 -> title = getString(R.string.the_vehicle_is_loaded_on_the_towing)
                                                4 -> title = getString(R.string.service_complete)
                                            }
                                        }
                                    )
                                }
                            } else {
                                // Placeholder for a step that has not been reached yet
                                with(histories) {
                                    add(
                                        History().apply {
                                            when (i) {
                                                0 -> title = getString(R.string.preparing_service)
                                                1 -> title = getString(R.string.assistant_on_the_way)
                                                2 -> title =
                                                    getString(R.string.assistant_arrived_at_the_accident)
                                                3 -> title =
                                                    getString(R.string.the_vehicle_is_loaded_on_the_towing)
                                                4 -> title = getString(R.string.service_complete)
                                            }
                                        }
                                    )
                                }
                            }
                        }

                        // If any returned entry has status "Complete", every step is shown as
                        // active, including placeholders for steps the server never sent.
                        var isDone = false
                        // Any entry can carry the completion status, not just the last one. The
                        // comparison is exact and case-sensitive.
                        if (!data.history.isNullOrEmpty()) {
                            data.history!!.forEach { history ->
                                if (history.status == "Complete") {
                                    isDone = true
                                }
                            }
                        }

                        if (isDone) {
                            histories.forEach {
                                it.isActive = true
                            }
                        }

                        // Refreshes the existing fragment in place. It is shown again only when it
                        // is neither resumed nor added, so a dialog the user dismissed reopens on
                        // the next refresh, while an open one is not added twice.
                        if (statusFragment != null) {
                            statusFragment!!.populate(histories, data)
                            if (statusFragment!!.isResumed == false && statusFragment!!.isAdded == false) {
                                statusFragment!!.show(
                                    this.supportFragmentManager,
                                    "TrackingStatusFragment"
                                )
                            }
                        } else {
                            // The first successful response creates and shows the fragment with
                            // the freshly built list.
                            statusFragment =
                                TrackingStatusFragment.newInstance(histories, data)
                            statusFragment!!.show(
                                this.supportFragmentManager,
                                "TrackingStatusFragment"
                            )
                        }
                    }
                }
                Status.LOADING -> {}
                // A history error also closes the screen.
                Status.ERROR -> {
                    onBackPressed()
                }
                else -> {}
            }
        }
    }

    /**
     * The helper's remaining minutes to its next stop, from the last live tracking.
     */
    fun arrivalMinutes() = viewModel.trackingResult.value?.data?.trackingInfo?.firstOrNull()?.remainingDurationInMinutes

    /**
     * Tapping confirm runs the timer's finish handler directly. That reloads both feeds at once
     * and restarts the countdown, so the next automatic refresh comes five minutes after the tap.
     */
    override fun observeData() {
        dataBinding.confirmButton.setSafeClickListener {
            refreshTimer.onFinish()
        }
        // The toolbar action opens the request detail screen for the current case.
        dataBinding.chooserToolbar.setActionButtonListener(requestDetailListener)
    }

    /**
     * Picks the map service, adds the matching map fragment and returns the bound layout's root as
     * the content view.
     */
    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tracking)
        val googleApi = GoogleApiAvailability.getInstance()
        val resultCode = googleApi.isGooglePlayServicesAvailable(this)
        // Google is chosen when Play Services reports SUCCESS, and also whenever the Huawei check
        // returns non-zero. Huawei is used only when Play Services is unavailable and the Huawei
        // check returns 0.
        mapServiceType =
            if (resultCode == ConnectionResult.SUCCESS || HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(this) != 0
            )
                MapServiceType.GOOGLE_SERVICES
            else MapServiceType.HUAWEI_SERVICES
        // mapServiceType was just given a non-null value, so one of the two branches always runs.
        when (mapServiceType) {

            MapServiceType.GOOGLE_SERVICES -> {
                // The map is requested before the fragment is attached. The callback arrives later
                // on this activity and triggers the first data load.
                GoogleSupportMapFragment().also {
                    it.getMapAsync(this@TrackingActivity)
                }.run {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.mapTracking, this, "TAG")
                        .commit()
                }
            }
            MapServiceType.HUAWEI_SERVICES -> {
                SupportMapFragment.newInstance().also {
                    it.getMapAsync(this@TrackingActivity)
                }.run {
                    supportFragmentManager
                        .beginTransaction()
                        .add(R.id.mapTracking, this, "TAG")
                        .commit()
                }
            }
            else -> {}
        }
        // The returned root comes from the binding set above, whose layout holds the map
        // container.
        return dataBinding.chooserLayout
    }

    /**
     * Stores the Google map and starts the first tracking and history loads. Loading waits for a
     * map so that the first response can draw markers.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        viewModel.loadRsaTracking()
        viewModel.loadRsaHistory()
    }

    /**
     * Uses the same format as initData, hour, minute and second in the device locale. It is called
     * on each successful tracking response and on each timer finish.
     */
    @SuppressLint("SetTextI18n")
    fun updateLastRefreshTime() {
        dataBinding.tvLastLoad.text =
            getString(R.string.last_refresh) +
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
    }

    /**
     * Passes the case id that initData read from this activity's own CASE_ID extra.
     */
    val requestDetailListener = View.OnClickListener {
        IntentBuilder(this@TrackingActivity, RequestDetailActivity::class.java).apply {
            extras = Bundle().apply {
                putString("CASE_ID", viewModel.searchText)
            }
        }.build().start()
    }

    /**
     * Stores the Huawei map, hides its zoom buttons and starts the same two loads as the Google
     * callback.
     */
    override fun onMapReady(map: HuaweiMap?) {
        hMap = map
        val uiSettings = hMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false
        viewModel.loadRsaTracking()
        viewModel.loadRsaHistory()
    }

    /**
     * Stops the countdown first, so a pending finish cannot reload data or touch views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        refreshTimer.cancel()
        super.onDestroy()
    }

    /**
     * Counts down 300000 ms (five minutes) with 1000 ms ticks. The ticks do nothing, and only the
     * finish matters.
     */
    inner class RefreshTimer : CountDownTimer(300000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            updateLastRefreshTime()
            viewModel.loadRsaTracking()
            viewModel.loadRsaHistory()
            start()
        }
    }

    companion object {
        /**
         * Held in the companion object, so the value is shared by all instances. It is set in
         * inflateContentView and read by both observers.
         */
        var mapServiceType: MapServiceType? = null
    }
}
