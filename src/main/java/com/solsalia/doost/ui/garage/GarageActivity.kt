package com.solsalia.doost.ui.garage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Resource
import app.databinding.ShimmerBaseBinding
import app.garage.vehicle.GarageVehicleAdapter
import app.garage.vehicle.GarageViewModel
import app.garage.vehicle.VehicleComparator
import app.garage.vehicle.VehicleItemSelectedFunction
import app.ui.base.BaseActivity
import app.ui.intent.IntentBuilder
import app.ui.util2.ViewUtils
import app.ui.util2.showSnackbar
import app.ui.vehicletype.select.VehicleTypeSheet
import app.util.observeNonNull
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.VehicleType
import com.solsalia.doost.ui.addvehicle.AddVehicleActivity
import j.a.a.roadside.RoadsideIssueType

/**
 * The user's vehicles. A vehicle picked here goes on to the roadside service in SERVICE_CODE, or,
 * with no service, opens its details; a new one is added after choosing its type.
 */
class GarageActivity : BaseActivity<GarageViewModel>(), VehicleTypeSheet.VehicleTypeListener {

    private lateinit var dataBinding: ShimmerBaseBinding

    private lateinit var vehicleAdapter: GarageVehicleAdapter

    private var vehicleTypeSheet: VehicleTypeSheet? = null

    /**
     * The service the vehicle is picked for; NONE when the garage is opened on its own.
     */
    var serviceCode: RoadsideIssueType = RoadsideIssueType.NONE

    override fun getViewModelClass(): Class<GarageViewModel> = GarageViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_garage)
        return dataBinding.bottomLayout
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setLoadingState(viewModel)
        (intent.getSerializableExtra("SERVICE_CODE") as? RoadsideIssueType)?.let { serviceCode = it }
        viewModel.requestVehicleInfo()
    }

    override fun initViews() {
        vehicleAdapter = GarageVehicleAdapter(this, VehicleItemSelectedFunction(this))
        dataBinding.itemsList.layoutManager = LinearLayoutManager(this)
        dataBinding.itemsList.adapter = vehicleAdapter

        viewModel.vehicleInfoLiveData.observeNonNull(this) {
            if (it.status == Resource.Status.SUCCESS) {
                dismissProgress()
                dataBinding.shimmerLayout.visibility = View.GONE
                val vehicles = it.data?.vehicleList.orEmpty()
                // With no vehicle the empty state shows instead of the list.
                viewModel.loadingState.set(vehicles.isEmpty())
                vehicleAdapter.vehicleList = vehicles.sortedWith(VehicleComparator())
            }
        }
    }

    override fun observeData() {
        ViewUtils.setOnClick(dataBinding.submitButton) {
            vehicleTypeSheet = VehicleTypeSheet(this).also {
                it.show(supportFragmentManager, "VehicleTypeSheet")
            }
        }
    }

    override fun onVehicleTypeSelected(vehicleType: VehicleType) {
        vehicleTypeSheet?.dismiss()
        val builder = IntentBuilder(this, AddVehicleActivity::class.java)
        builder.bundle = Bundle().apply { putSerializable("VEHICLE_TYPE", vehicleType) }
        builder.requestCode = ADD_VEHICLE_REQUEST
        builder.build().startForResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // An added, updated or removed vehicle: its message is shown and the list reloaded.
            (data?.getStringExtra("added_vehicle") ?: data?.getStringExtra("deleted_vehicle"))?.let {
                dataBinding.bottomLayout.showSnackbar(it, R.drawable.ic_check_circle) {}
            }
            viewModel.requestVehicleInfo()
        }
    }

    companion object {
        const val ADD_VEHICLE_REQUEST = 2125
    }
}
