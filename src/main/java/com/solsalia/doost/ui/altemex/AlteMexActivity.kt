/*
 * Shows where the roadside service is needed on a Google or Huawei map and passes the RSA_DATA it
 * was started with on to the next screen. inflateContentView picks the map services, and initData
 * reads that choice to build the matching location presenter and map fragment. When the map is
 * ready, checkLocationSettings fetches the last location or asks for permission.
 * showGoogleLocation and showHuaweiLocation mark a spot and fill in its address. The presenters,
 * listeners and search handler are handed this activity, and the confirm button chooses the next
 * screen from the service type.
 */
package com.solsalia.doost.ui.altemex

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import app.altemex.location.AddressNameSetter
import app.altemex.location.AddressSetter
import app.altemex.location.AlteMexViewModel
import app.altemex.location.GoogleLocationListener
import app.altemex.location.HuaweiLocationListener
import app.altemex.location.PredictionClickHandler
import app.databinding.LocationBindingBase
import app.location.GoogleLocationPresenter
import app.location.HuaweiLocationPresenter
import app.location.MapServiceType
import app.ui.base.BaseActivity
import app.ui.intent.IntentBuilder
import app.ui.places.PlaceSearchDialog
import app.ui.util2.ViewUtils
import app.util.getAddressFromLatLng
import app.util.hmsGetAddressFromLatLng
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity
import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity
import com.solsalia.doost.ui.flattireselection.BrataTixSelectionActivity
import com.solsalia.doost.ui.towingquestion.TowingQuestionActivity
import j.a.a.roadside.RoadsideIssueType
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory
import com.huawei.hms.maps.model.BitmapDescriptorFactory as HuaweiBitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.model.MarkerOptions as HuaweiMarkerOptions

/**
 * Where the car is: the current location, or a place searched for, on a map; confirming goes on to
 * the next step of the service in RSA_DATA.
 */
class AlteMexActivity : BaseActivity<AlteMexViewModel>(), com.google.android.gms.maps.OnMapReadyCallback,
    OnMapReadyCallback, EasyPermissions.PermissionCallbacks {

    /**
     * Set in inflateContentView; every other method reads it, so none may run before the layout is
     * inflated.
     */
    lateinit var dataBinding: LocationBindingBase

    /**
     * Only the map of the chosen provider is ever set, and only once its ready callback has run;
     * until then the marker and camera calls do nothing.
     */
    var googleMap: GoogleMap? = null
    var huaweiMap: HuaweiMap? = null

    /**
     * Null when the intent carries no RSA_DATA; it is still forwarded, as null, to the next
     * screen.
     */
    var rsaData: RsaData? = null

    /**
     * The province of the shown location, from the address lookup.
     */
    var cityName: String? = null

    /**
     * Only one presenter is created, for the provider in mapProvider, so the other stays null and
     * its calls are skipped.
     */
    private var googleLocationPresenter: GoogleLocationPresenter? = null
    private var huaweiLocationPresenter: HuaweiLocationPresenter? = null

    override fun getViewModelClass() = AlteMexViewModel::class.java

    /**
     * A device with neither service ends up with GOOGLE_SERVICES, because the Huawei branch needs
     * Huawei to report SUCCESS.
     */
    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_accident_location)
        // Huawei services are used only when Google Play services are unavailable.
        mapProvider =
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS &&
                HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
            ) MapServiceType.HUAWEI_SERVICES else MapServiceType.GOOGLE_SERVICES
        return dataBinding.main
    }

    /**
     * Relies on mapProvider having been set by inflateContentView, since that choice picks the
     * presenter and map fragment built here.
     */
    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        rsaData = intent.getParcelableExtra("RSA_DATA")
        // The location is asked for once the map is ready to show it.
        when (mapProvider) {
            MapServiceType.HUAWEI_SERVICES -> {
                huaweiLocationPresenter = HuaweiLocationPresenter(this, HuaweiLocationListener(this))
                val fragment = SupportMapFragment.newInstance()
                // The map is requested before the fragment is added; onMapReady(HuaweiMap) runs
                // later and starts the location request.
                fragment.getMapAsync(this)
                supportFragmentManager.beginTransaction().add(R.id.map_accident_location, fragment, "TAG").commit()
            }
            else -> {
                googleLocationPresenter = GoogleLocationPresenter(this, GoogleLocationListener(this))
                val fragment = com.google.android.gms.maps.SupportMapFragment()
                fragment.getMapAsync(this)
                supportFragmentManager.beginTransaction().add(R.id.map_accident_location, fragment, "TAG").commit()
            }
        }
    }

    override fun initViews() {}

    override fun observeData() {
        ViewUtils.setOnClick(dataBinding.ivBack) { onBackPressed() }
        ViewUtils.setOnClick(dataBinding.btnDifferentAddress) { openPlaceSearch() }
        ViewUtils.setOnClick(dataBinding.manualLocationLayout.root) { openPlaceSearch() }
        // The denied-state button reruns checkLocationSettings, which asks for the permission
        // again while it is still missing.
        ViewUtils.setOnClick(dataBinding.btnDeniedStateContinue) { checkLocationSettings() }
        ViewUtils.setOnClick(dataBinding.btnConfirm) { openNextStep() }
    }

    /**
     * Each map's ready callback stores the map before asking for the location, so a location that
     * arrives can already be drawn on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        checkLocationSettings()
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.huaweiMap = huaweiMap
        checkLocationSettings()
    }

    /**
     * Asks for the device's location, or for the permission to read it first; the fix comes to
     * the location listener.
     */
    @AfterPermissionGranted(LOCATION_REQUEST)
    fun checkLocationSettings() {
        // With permission, whichever presenter exists fetches the last known location; the null
        // one is skipped.
        if (EasyPermissions.hasPermissions(this, *LOCATION_PERMISSIONS)) {
            googleLocationPresenter?.fetchLastLocation()
            huaweiLocationPresenter?.fetchLastLocation()
        } else {
            // LOCATION_REQUEST ties the answer back to the annotated method, so EasyPermissions
            // reruns checkLocationSettings once every listed permission is granted.
            EasyPermissions.requestPermissions(this, getString(R.string.location_denied_info), LOCATION_REQUEST, *LOCATION_PERMISSIONS)
        }
    }

    /**
     * Nothing is needed here; the annotation on checkLocationSettings reruns it after a grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Swaps the permission prompt for the denied-state view, whose button asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Without the location, the place is searched for instead.
        dataBinding.deniedStateContainer.visibility = View.VISIBLE
        dataBinding.acceptPermissionContainer.visibility = View.GONE
    }

    /**
     * Marks the car's place on the map; without an address given, the address is looked up.
     */
    fun showGoogleLocation(latLng: LatLng, address: String?) {
        // Each call adds a new marker; earlier markers stay on the map.
        googleMap?.addMarker(
            MarkerOptions().position(latLng).icon(
                com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(
                    AppCompatResources.getDrawable(this, R.drawable.marker_caution)!!.toBitmap()
                )
            )
        )
        googleMap?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        // When address is null, the text comes from getAddressFromLatLng, given an AddressSetter
        // for this activity; a passed address is shown as it is.
        dataBinding.tvCurrentLocation.text = address ?: getAddressFromLatLng(latLng, AddressSetter(this))
    }

    /**
     * Same as showGoogleLocation, with Huawei map types and hmsGetAddressFromLatLng.
     */
    fun showHuaweiLocation(latLng: HuaweiLatLng, address: String?) {
        huaweiMap?.addMarker(
            HuaweiMarkerOptions().position(latLng).icon(
                HuaweiBitmapDescriptorFactory.fromBitmap(
                    AppCompatResources.getDrawable(this, R.drawable.marker_caution)?.toBitmap()
                )
            )
        )
        huaweiMap?.animateCamera(HuaweiCameraUpdateFactory.newLatLngZoom(latLng, 15f))
        dataBinding.tvCurrentLocation.text = address ?: hmsGetAddressFromLatLng(latLng, AddressNameSetter(this))
    }

    private fun openPlaceSearch() {
        val dialog = PlaceSearchDialog()
        dialog.onPlaceSelected = PredictionClickHandler(dialog, this)
        dialog.show(supportFragmentManager, "PlaceSearchDialog")
    }

    /**
     * The questions of the service, or the drop-off place for the services that ask none.
     */
    private fun openNextStep() {
        // For example, an rsaServiceType equal to RoadsideIssueType.BREAKDOWN.code opens
        // BreakdownQuestionActivity; a null rsaData or any other code falls to
        // DropOffLocationActivity.
        val next = when (rsaData?.rsaServiceType) {
            RoadsideIssueType.TOWING_AND_RESCUE.code -> TowingQuestionActivity::class.java
            RoadsideIssueType.BREAKDOWN.code -> BreakdownQuestionActivity::class.java
            RoadsideIssueType.FLAT_TIRE.code -> BrataTixSelectionActivity::class.java
            else -> DropOffLocationActivity::class.java
        }
        val builder = IntentBuilder(this, next)
        // The RsaData goes on under the same RSA_DATA key that initData reads.
        builder.bundle = Bundle().apply { putParcelable("RSA_DATA", rsaData) }
        builder.build().start()
    }

    companion object {
        const val LOCATION_REQUEST = 1453

        /**
         * Both fine and coarse are asked for; hasPermissions is true only when every listed
         * permission is granted.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * The map services of the device, set when the screen opens.
         */
        var mapProvider: MapServiceType? = null
    }
}
