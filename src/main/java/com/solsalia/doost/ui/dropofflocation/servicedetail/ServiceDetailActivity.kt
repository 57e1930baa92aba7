/*
 * Shows one service partner from the incoming RsaData on a map, and lets the user call it or
 * confirm it as the drop-off point. initData reads the "RSA_DATA" extra, fills the view model's
 * text fields and adds a Google or Huawei map fragment, depending on which map service the device
 * supports. When that map is ready, its callback places a marker at the partner's coordinates and
 * zooms in. ClickListener handles taps by an integer code; confirming writes the location into
 * RsaData and hands it to RsaSummaryActivity.
 */
package com.solsalia.doost.ui.dropofflocation.servicedetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import app.databinding.ServiceDetailBindingBase
import app.dropoff.partner.ui.PartnerSearchViewModel
import app.util.call as dial
import app.location.MapServiceType
import app.ui.intent.IntentBuilder
import app.ui.base.BaseActivity
import app.ui.util2.showSnackbar
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.BitmapDescriptorFactory

/**
 * Implements both map-ready interfaces so the same activity can receive whichever map initializes;
 * initData adds only one map fragment, so only one callback is expected.
 */
class ServiceDetailActivity : BaseActivity<PartnerSearchViewModel>(),
    com.google.android.gms.maps.OnMapReadyCallback,
    OnMapReadyCallback {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Assigned in inflateContentView; initData and observeData read it, so they must run after it.
     */
    private lateinit var dataBinding: ServiceDetailBindingBase
    private var googleMap: GoogleMap? = null
    private var hMap: HuaweiMap? = null

    /**
     * Stays null until initData reads the intent extra; the click and map code all read partner
     * data through this field.
     */
    private var rsaData: RsaData? = null

    override fun getViewModelClass(): Class<PartnerSearchViewModel> =
        PartnerSearchViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this@ServiceDetailActivity, R.layout.activity_service_detail)
        mapServiceType()

        return dataBinding.rootView
    }

    override fun initViews() {}

    // Huawei maps are used only when Google Play services are missing and HMS is present
    private fun mapServiceType(): MapServiceType =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) != ConnectionResult.SUCCESS &&
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
        ) {
            // Example: Play services returns anything other than SUCCESS and HMS returns SUCCESS,
            // so the Huawei map is used.
            MapServiceType.HUAWEI_SERVICES
        } else {
            // Reached whenever Play services is available, even if HMS is also present, and also
            // when neither is available.
            MapServiceType.GOOGLE_SERVICES
        }

    override fun initData() {
        // Without a lifecycle owner, bound views would not update when the view model's observable
        // values change.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        if (mapServiceType() == MapServiceType.GOOGLE_SERVICES) {
            val fragment = com.google.android.gms.maps.SupportMapFragment()
            // The map callback comes back to this activity through one of the two onMapReady
            // overloads.
            fragment.getMapAsync(this)
            supportFragmentManager.beginTransaction()
                .add(R.id.mapServiceDetail, fragment, "TAG").commit()
        } else if (mapServiceType() == MapServiceType.HUAWEI_SERVICES) {
            val mMapView =
                SupportMapFragment.newInstance()
            mMapView.getMapAsync(this)
            // Both branches use the same container and tag, so the layout holds one map at a time.
            supportFragmentManager.beginTransaction()
                .add(R.id.mapServiceDetail, mMapView, "TAG").commit()
        }

        rsaData = intent.getParcelableExtra("RSA_DATA")

        if (rsaData?.partnerDetailList != null) {
            val partnerData = rsaData?.partnerDetailList!!
            with(viewModel) {
                this@with.titleText.set(partnerData.title)
                this@with.noteText.set(partnerData.partnerAddress)
                this@with.subtitleText.set(
                    this@with.getString(
                        if (partnerData.serviceType == 1) {
                            R.string.authorized_service
                        } else {
                            R.string.private_service
                        }
                    )
                )
            }
        } else {
            // With no partner detail there is nothing to show, so the snackbar's action closes the
            // screen.
            dataBinding.rootView.showSnackbar(
                getString(R.string.service_detail_error),
                R.drawable.ic_warning
            ) {
                onBackPressed()
            }
        }
    }

    override fun observeData() {
        // The codes 0, 1 and 2 passed here select the branch in ClickListener.onClick.
        dataBinding.backButton.setOnClickListener(ClickListener(0, this))
        dataBinding.ivCall.setOnClickListener(ClickListener(1, this))
        dataBinding.confirmBtn.setOnClickListener(ClickListener(2, this))
    }

    /**
     * Holds a reference to the activity so it can read rsaData and call private members such as
     * mapServiceType.
     */
    class ClickListener(private val type: Int, private val activity: ServiceDetailActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> activity.onBackPressed()
                // Open dialer with the first phone number
                1 -> {
                    // The size check stops get(0) from running on an empty list; null phones count
                    // as size 0, so the tap does nothing.
                    if ((activity.rsaData?.partnerDetailList?.phones?.size ?: 0) > 0) {
                        activity.rsaData?.partnerDetailList!!.phones?.get(0)?.let {
                            activity.dial(
                                it
                            )
                        }
                    }
                }
                2 -> {
                    // Set the drop-off location for whichever map service is available and pass it to the next page
                    if (activity.mapServiceType() == MapServiceType.GOOGLE_SERVICES) {
                       // Both coordinates are required; if either one is null, dropOffLocation is
                       // set to null instead of a partial point.
                       activity.rsaData?.dropOffLocation = activity.rsaData?.partnerDetailList?.let {
                           if (it.geoLat != null && it.geoLon != null) {
                               LatLng(it.geoLat!!, it.geoLon!!)
                           } else {
                               null
                           }
                       }
                       activity.rsaData?.dropOffLocationText = activity.rsaData?.partnerDetailList?.partnerAddress
                    } else if (activity.mapServiceType() == MapServiceType.HUAWEI_SERVICES) {
                        // The Huawei branch stores its point in hmsDropOffLocation and leaves the
                        // Google field unchanged.
                        activity.rsaData?.hmsDropOffLocation = activity.rsaData?.partnerDetailList?.let {
                            if (it.geoLat != null && it.geoLon != null) {
                                com.huawei.hms.maps.model.LatLng(it.geoLat!!, it.geoLon!!)
                            } else {
                                null
                            }
                        }
                    }

                    // The address is copied whichever map type was used.
                    activity.rsaData?.dropOffLocationText = activity.rsaData?.partnerDetailList?.partnerAddress

                    val intent = IntentBuilder(
                        activity,
                        RsaSummaryActivity::class.java
                    )
                    val bundle = Bundle()
                    // The updated rsaData, now holding the chosen drop-off location, is passed
                    // under the same key it was received with.
                    bundle.putParcelable("RSA_DATA", activity.rsaData)
                    intent.bundle = bundle
                    intent.build().start()
                    // Finishing removes this screen from the back stack, so Back from the summary
                    // does not return here.
                    activity.finish()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Clearing first leaves exactly one partner marker on the map.
        googleMap.clear()

        val lat = rsaData?.partnerDetailList?.geoLat!!
        val lng = rsaData?.partnerDetailList?.geoLon!!
        val latLng = LatLng(lat, lng)
        // The marker icon is the drop-off drawable converted to a bitmap, because
        // BitmapDescriptorFactory takes a bitmap here.
        this.googleMap?.addMarker(MarkerOptions().position(latLng).apply {
            icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                AppCompatResources.getDrawable(this@ServiceDetailActivity, R.drawable.ic_drop_off_marker)?.toBitmap()!!
            ))
        })
        // Zoom 15 centers the camera close in on the partner's location.
        this.googleMap?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.hMap = huaweiMap
        // The Huawei map hides its zoom controls; the Google map keeps its defaults.
        val uiSettings = this.hMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false
        hMap?.clear()

        val lat = rsaData?.partnerDetailList?.geoLat!!
        val lng = rsaData?.partnerDetailList?.geoLon!!
        val latLng = com.huawei.hms.maps.model.LatLng(lat, lng)
        hMap?.addMarker(com.huawei.hms.maps.model.MarkerOptions().position(latLng).apply {
            icon(
                BitmapDescriptorFactory.fromBitmap(
                    AppCompatResources.getDrawable(
                        this@ServiceDetailActivity,
                        R.drawable.ic_drop_off_marker
                    )?.toBitmap()
                )
            )
        })
        // Uses the same zoom level as the Google path, so both maps frame the partner alike.
        hMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }
}
