/*
 * Runs the add-vehicle form: the vehicle type passed in the launch intent picks the title and
 * icon, and taps on the brand, model, year and save fields start view-model work. Three view-model
 * results drive the flow: brand and model lists open picker sheets, while a successful years
 * result logs analytics and closes the screen with RESULT_OK. The binding is created in
 * inflateContentView and is used by every later step, so it must exist before the other overrides
 * run.
 */
package com.solsalia.doost.ui.addvehicle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractFormBinding
import app.ui.util2.setSafeOnClickListener as setOnClick
import app.addvehicle.form.AddVehicleViewModel
import app.addvehicle.brand.BrandSelectDialog
import app.addvehicle.form.BrandSelectedCallback
import app.addvehicle.form.ModelSelectedCallback
import app.addvehicle.form.YearSelectedCallback
import app.vehicle.brandmodel.BrandModelPickerSheet
import app.ui.productionyear.SelectProductionYearSheet
import app.ui.base.BaseActivity
import app.analytics.AnalyticsEvent
import app.analytics.Resource
import app.analytics.AnalyticsEvent2
import app.analytics.IssueSelection
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.BrandModel
import com.solsalia.doost.data.model.request.GetPartnerParameterRequest
import com.solsalia.doost.data.model.request.VehicleBrand
import com.solsalia.doost.data.model.request.VehicleType

class AddVehicleActivity : BaseActivity<AddVehicleViewModel>() {

    /**
     * Set only in inflateContentView. Being lateinit, any read before that throws instead of
     * returning null.
     */
    private lateinit var dataBinding: AbstractFormBinding
    override fun getViewModelClass() = AddVehicleViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        val binding = DataBindingUtil.setContentView<AbstractFormBinding>(this, R.layout.activity_add_vehicle)
        this.dataBinding = binding
        // The layout's expressions read the view model, so it is attached before the binding is
        // returned as the root view.
        binding.setViewModel(this@AddVehicleActivity.viewModel)
        return binding.formLayout
    }

    override fun initViews() {
        // Only SUCCESS results are handled here. Other statuses do nothing, so the progress
        // indicator is dismissed only on success.
        viewModel.brandsResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dicList = it.data?.dicList
                    dismissProgress()
                    val brands = ArrayList<VehicleBrand>()
                    // Each map entry becomes a VehicleBrand with the value first and the key
                    // second, the reverse of the order BrandModel gets below. A null dicList gives
                    // an empty list, but the dialog is still shown.
                    dicList?.forEach { (key, value) -> brands.add(VehicleBrand(value, key)) }
                    // With no type selected, EMPTY is passed so the dialog always gets a non-null
                    // VEHICLE_TYPE argument.
                    val type = viewModel.selectedType.value ?: VehicleType.EMPTY
                    val fragment = BrandSelectDialog().apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList("BRANDS", brands)
                            putSerializable("VEHICLE_TYPE", type)
                        }
                    }
                    // The callback holds this activity so that the chosen brand can reach the
                    // form.
                    fragment.onBrandSelected = BrandSelectedCallback(this)
                    fragment.show(supportFragmentManager, "SelectBrandFragment")
                }
                else -> {
                }
            }
        }
        viewModel.modelsResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val dicList = it.data?.dicList
                    dismissProgress()
                    val brandModels = ArrayList<BrandModel>()
                    dicList?.forEach { (key, value) -> brandModels.add(BrandModel(key, value)) }
                    val fragment = BrandModelPickerSheet().apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList("BRAND_MODELS", brandModels)
                        }
                    }
                    fragment.onBrandModelSelected = ModelSelectedCallback(this)
                    fragment.show(supportFragmentManager, "SelectBrandModelFragment")
                }
                else -> {
                }
            }
        }
        // A successful years result with non-null data closes the form. A null payload leaves the
        // screen open.
        viewModel.yearsResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    val view = it.data
                    if (view != null) {
                        val type = viewModel.selectedType.value
                        val isMotorcycle = type == VehicleType.MOTORCYCLE
                        // Only these three types are tracked; any other type skips analytics but
                        // still finishes. For example, MOTORCYCLE sends the ADDED_MOTORCYCLE
                        // events with vehicle "motorsiklet", while EMPTY and AUTOMOBILE both send
                        // ADDED_CAR with "car".
                        if (type == VehicleType.AUTOMOBILE || type == VehicleType.EMPTY || isMotorcycle) {
                            val analyticsEvent: AnalyticsEvent =
                                if (isMotorcycle) AnalyticsEvent.ADDED_MOTORCYCLE else AnalyticsEvent.ADDED_CAR
                            val trackingEvent: AnalyticsEvent2 =
                                if (isMotorcycle) AnalyticsEvent2.ADDED_MOTORCYCLE else AnalyticsEvent2.ADDED_CAR
                            val vehicleName = if (isMotorcycle) "motorsiklet" else "car"
                            trackAdjustEvent(analyticsEvent, "ServiceCode" to IssueSelection.selectedIssue.code.toString())
                            val params = HashMap<String, String>()
                            params["OM.vehicle"] = vehicleName
                            params["OM.vehiclePlate"] = viewModel.searchText.toString()
                            // When a field or its value is null, Kotlin's toString on null stores
                            // the text "null" rather than leaving the key out.
                            params["OM.vehicleYear"] = viewModel.yearText?.get().toString()
                            params["OM.vehicleBrand"] = viewModel.brandText?.get().toString()
                            params["OM.vehicleModel"] = viewModel.modelText?.get().toString()
                            trackSeltanorEvent(params, trackingEvent)
                        }
                        // The caller receives the localized confirmation text under
                        // "added_vehicle" together with RESULT_OK.
                        val data = Intent()
                        data.putExtra("added_vehicle", getString(R.string.vehicle_added))
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initData() {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding.lifecycleOwner = this
        viewModel.selectedType.value =
            intent.getSerializableExtra("VEHICLE_TYPE") as VehicleType
        // Forces plate input to upper case as it is typed.
        dataBinding.lytPlateNumber.binding.editText.filters = arrayOf(InputFilter.AllCaps())
        // When Enter or Done is pressed, focus is cleared and the keyboard is hidden. Returning
        // false leaves the event unconsumed, so the default editor handling still runs.
        dataBinding.lytPlateNumber.binding.editText.setOnEditorActionListener { view, actionId, keyEvent ->
            if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                dataBinding.lytPlateNumber.binding.editText.clearFocus()
                try {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        dataBinding.lytPlateNumber.binding.editText.windowToken, 0
                    )
                } catch (ex: Exception) {
                    // Keyboard-hiding failures are only logged, and only when they carry a
                    // message.
                    ex.message?.let { Log.d("KeyboardError", it) }
                }
            }
            false
        }
        // AUTOMOBILE and EMPTY get the same title and vehicle icon. MOTORCYCLE gets its own, and
        // any other type leaves the fields untouched.
        when (viewModel.selectedType.value) {
            VehicleType.AUTOMOBILE -> {
                viewModel.nameInput.set(getString(R.string.enter_vehicle_info))
                viewModel.iconRes?.set(R.drawable.ic_vehicle_primary)
            }
            VehicleType.EMPTY -> {
                viewModel.nameInput.set(getString(R.string.enter_vehicle_info))
                viewModel.iconRes?.set(R.drawable.ic_vehicle_primary)
            }
            VehicleType.MOTORCYCLE -> {
                viewModel.nameInput.set(getString(R.string.enter_motorcycle_info))
                viewModel.iconRes?.set(R.drawable.ic_motorcycle_primary)
            }
            else -> {}
        }
    }

    override fun observeData() {
        // Each handler clears focus from the plate field so that its keyboard handling does not
        // linger while a picker or request runs.
        dataBinding.lytYear.binding.editText.setOnClick {
            val fragment = SelectProductionYearSheet()
            fragment.onProductionYearSelected = YearSelectedCallback(this)
            fragment.show(supportFragmentManager, "SelectProductionYearFragment")
            dataBinding.lytPlateNumber.binding.editText.clearFocus()
        }
        dataBinding.lytBrand.binding.editText.setOnClick {
            dataBinding.lytPlateNumber.binding.editText.clearFocus()
            viewModel.requestBrands(
                GetPartnerParameterRequest(0, 0, 3, viewModel.selectedType.value?.type ?: VehicleType.EMPTY.type)
            )
        }
        dataBinding.lytModel.binding.editText.setOnClick {
            dataBinding.lytPlateNumber.binding.editText.clearFocus()
            viewModel.requestModels()
        }
        dataBinding.saveButton.setOnClick {
            dataBinding.lytPlateNumber.binding.editText.clearFocus()
            viewModel.addVehicle()
        }
    }
    companion object {
        internal val DEFAULT_INDEX = 0
    }
}
