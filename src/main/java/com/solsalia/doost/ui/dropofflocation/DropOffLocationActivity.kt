/*
 * Shows a list of drop-off partners near the user's location, with a notice that depends on the
 * vehicle type and the service type in the "RSA_DATA" extra. inflateContentView binds the layout
 * and picks a map service into the shared companion field. initData reads rsaData, sets the info
 * text and the loading flag, then requests partners with the location that matches that map
 * service. initViews fills the list when a successful result arrives. observeData sends rsaData on
 * to the search screen.
 */
package com.solsalia.doost.ui.dropofflocation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.observeNonNull as observeChanges
import app.analytics.Status
import app.databinding.ServicesBaseBinding
import app.ui.base.BaseActivity
import app.dropoff.partner.PartnerListViewModel
import app.dropoff.partner.PartnerSelectedReference
import app.dropoff.partner.ui.PartnerListAdapter
import app.location.MapServiceType
import app.ui.intent.IntentBuilder
import app.ui.util2.addSpanToText
import app.ui.util2.setSafeOnClickListener as onClick
import app.ui.util2.showSnackbar
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.FirstPoint
import com.solsalia.doost.data.model.request.GetPartnerListRequest
import com.solsalia.doost.data.model.request.VehicleType
import com.solsalia.doost.ui.searchdropoflocation.presentation.SearchDropOffLocationActivity
import com.huawei.hms.api.HuaweiApiAvailability

class DropOffLocationActivity : BaseActivity<PartnerListViewModel>() {
    companion object{
        /**
         * Shared across all instances and rewritten on every inflateContentView; initData reads it
         * to choose which location fields go into the partner request.
         */
        var mapService: MapServiceType? = null
    }
    lateinit var binding: ServicesBaseBinding

    override fun getViewModelClass(): Class<PartnerListViewModel>  = PartnerListViewModel::class.java

    override fun inflateContentView(bundle: Bundle?): ViewGroup {
        // setContentView attaches the layout before anything else uses binding, so binding must be
        // assigned here before initViews, initData or observeData touch it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_drop_off_location
        )

        // Huawei maps are used only when Google services are unavailable and HMS is available
        mapService = if(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0 &&
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0) MapServiceType.HUAWEI_SERVICES
            else MapServiceType.GOOGLE_SERVICES


        return binding.footerLayout
    }

    override fun initViews() {
        // Only a SUCCESS resource is acted on, so dismissProgress runs only after a successful
        // load; any other status leaves the screen as it is.
        viewModel.partnerList.observeChanges(this) {resource ->
            if (resource.status == Status.SUCCESS) {
                dismissProgress()
                with(binding.servicesList) {
                    layoutManager = LinearLayoutManager(this@DropOffLocationActivity, RecyclerView.VERTICAL, false)
                    // When partnerDetailList is null the adapter becomes null and the list stays
                    // empty. A new layout manager and adapter are built on every successful
                    // emission.
                    adapter = resource.data?.partnerDetailList?.let {
                        PartnerListAdapter(
                            PartnerSelectedReference(this@DropOffLocationActivity)).apply {
                            placesList = it
                        }
                    }
                }
                val rsaServiceTypeMsg = getString(R.string.flat_tire_motorbike_snack_msg)
                // The snackbar is shown only for motorcycles. Service types 7, 2 and 6 all show
                // the same message and icon, and any other type shows nothing.
                if(viewModel.rsaData?.vehicle?.vehicleType == VehicleType.MOTORCYCLE.type)
                    with(viewModel.rsaData?.rsaServiceType){
                        when(this){
                            // jump start
                            7-> {
                                with(binding.footerLayout){
                                    showSnackbar(
                                        rsaServiceTypeMsg,
                                        icon = R.drawable.ic_info,
                                        onDismissed = {}
                                    )
                                }
                            }
                            // flat tire
                            2->{

                                with(binding.footerLayout){
                                    showSnackbar(
                                        rsaServiceTypeMsg,
                                        icon = R.drawable.ic_info,
                                        onDismissed = {}
                                    )
                                }
                            }
                            // lockout
                            6-> {
                                with(binding.footerLayout){
                                    showSnackbar(
                                        rsaServiceTypeMsg,
                                        icon = R.drawable.ic_info,
                                        onDismissed = {})
                                }
                            }
                        }
                    }
            }
        }
    }

    override fun initData() {
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.apply {
            // The same "RSA_DATA" key is used again in observeData to pass this data on, so both
            // places must keep the key in step.
            rsaData = intent.getParcelableExtra("RSA_DATA")
            if (rsaData?.vehicle?.vehicleType == VehicleType.AUTOMOBILE.type) {
                val inServiceName = getString(R.string.drop_of_location_info)
                // The chosen builder becomes spannableMessageText. The else branch leaves through
                // return@apply, which skips the span and the title but not the partner request
                // after this block.
                val spannableMessageText = when (rsaData?.rsaServiceType) {
                    // flat tire
                    2 -> {
                        SpannableStringBuilder(getString(R.string.drop_of_location_flat_tire, inServiceName))
                            .apply {
                                // Elvis binds tighter than the comparison, so this reads (count ?:
                                // -1) < 1. A null count gives -1 < 1, which sets loading true. A
                                // count of 0 also sets it true, and a count of 3 sets it false.
                                if (rsaData?.brataTixCount ?: -1 < 1) loading.set(
                                    true) else loading.set(false)
                            }
                    }
                    // lockout
                    6 -> {
                        loading.set(true)
                        SpannableStringBuilder(getString(
                            R.string.drop_of_location_lockout, inServiceName
                        ))
                    }
                    // jump start
                    7 -> {
                        loading.set(true)
                        SpannableStringBuilder(getString(
                            R.string.drop_of_location_jump_start, inServiceName
                        ))
                    }
                    else -> {
                        loading.set(false)
                        return@apply
                    }
                }
                // Styles the inServiceName part of the message with the grey3 colour. The builder
                // is changed in place and then given to the title.
                this@DropOffLocationActivity.addSpanToText(
                    spannableMessageText, inServiceName, false, {},
                    resources.getColor(R.color.grey3)
                )
                // BufferType.SPANNABLE keeps the span that was just added when the text is set.
                binding.recommendedServiceInfo.title.setText(
                    spannableMessageText, TextView.BufferType.SPANNABLE
                )
            }
        }
        with(viewModel){
            // The two branches differ only in their coordinates: currentLocation for Google and
            // hmsCurrentLocation for Huawei. If mapService is neither value, no request is made
            // and the list is never filled.
            if (mapService == MapServiceType.GOOGLE_SERVICES){
                GetPartnerListRequest(
                    FirstPoint(
                        rsaData?.currentLocation?.latitude,
                        rsaData?.currentLocation?.longitude
                    ),
                    distance = getRefreshInterval(),
                    vehicleId = rsaData?.vehicle?.id,
                    vehicleType = rsaData?.vehicle?.vehicleType).run {
                    // The result is expected back through viewModel.partnerList, which initViews
                    // observes.
                    viewModel.getPartnerList.fetchPartnerList(viewModel, this)
                }
            } else if(mapService == MapServiceType.HUAWEI_SERVICES){
                GetPartnerListRequest(
                    FirstPoint(
                        rsaData?.hmsCurrentLocation?.latitude,
                        rsaData?.hmsCurrentLocation?.longitude
                    ),
                    distance = getRefreshInterval(),
                    vehicleId = rsaData?.vehicle?.id,
                    vehicleType = rsaData?.vehicle?.vehicleType).run {
                    viewModel.getPartnerList.fetchPartnerList(viewModel, this)
                }
            }
        }
    }

    override fun observeData() {
        with(binding.contentLayout){
            // The click forwards the current rsaData to the search screen under the same key this
            // screen reads.
            onClick {
                IntentBuilder(this@DropOffLocationActivity,
                  SearchDropOffLocationActivity::class.java).apply {
                    extras = Bundle().apply {
                        putParcelable("RSA_DATA", viewModel.rsaData)
                    }
                }
                .build().start()
            }
        }
        with(binding.recommendedServiceInfo.icon){
            onClick {
                // Clears the loading flag that initData set for some service types.
                viewModel.loading.set(false)
            }
        }
    }
}
