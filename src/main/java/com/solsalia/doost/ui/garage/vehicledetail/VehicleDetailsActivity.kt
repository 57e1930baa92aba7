/*
 * Shows a vehicle passed in the launching intent as an editable form where the user can change the
 * brand field and four dates, save the changes or delete the vehicle. inflateContentView must run
 * before the other hooks because it creates the binding they all use. initData loads the vehicle
 * into the view model and the views. observeData wires the toolbar, the brand watcher, the date
 * fields and the save button. Delete and update results both end the screen the same way, by
 * returning a message in an OK result and finishing.
 */
package com.solsalia.doost.ui.garage.vehicledetail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.solsalia.doost.R
import com.solsalia.doost.component.datepicker.DatePickerDialog
import com.solsalia.doost.data.model.request.VehicleType
import com.solsalia.doost.data.model.response.CSVehicle
import app.ui.base.BaseActivity
import app.vehicle.detail.VehicleDetailViewModel
import app.vehicle.detail.MaintenanceDateSetter
import app.vehicle.detail.InspectionDateSetter
import app.vehicle.detail.InsuranceDateSetter
import app.vehicle.detail.MtplDateSetter
import app.vehicle.detail.DatePickedHandler
import app.vehicle.detail.DetailsRefreshAction
import app.databinding.VehicleFormBinding
import app.analytics.Resource
import app.ui.dialog.model.DialogViewEntity
import app.ui.util2.ViewUtils
import app.util.observeNonNull
import app.util.parseDate
import app.util.toStringLocaleDate
import java.text.NumberFormat
import java.util.Locale

class VehicleDetailsActivity: BaseActivity<VehicleDetailViewModel>() {

    companion object {

        /**
         * Zero means no brand drawable was found. It matches what Resources.getIdentifier returns
         * for an unknown name, and no real resource id is zero.
         */
        const val DEFAULT_INT = 0

        /**
         * Opens the date dialog prefilled with the observable's current text. It hands the pick to
         * a DatePickedHandler built from this activity, the observable, the edit text and
         * pickAction. Each caller therefore decides which observable and setter go with which
         * field.
         */
        fun showDatePicker(
                activity: VehicleDetailsActivity,
                editText: EditText,
                textObservable: ObservableField<String>,
                title: String,
                pickAction: (String) -> Unit
        ) {
            val datePickerDialog = DatePickerDialog(activity, false, title)
            datePickerDialog.show(
                    dateString = textObservable.get(),
                    selectedDate = DatePickedHandler(activity, textObservable, editText, pickAction)
            )
        }

    }

    override fun getViewModelClass(): Class<VehicleDetailViewModel> = VehicleDetailViewModel::class.java

    /**
     * Assigned in inflateContentView. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: VehicleFormBinding


    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_detail)

        return dataBinding.rootLayout
    }


    override fun initData() {

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = this

        // If the extra is missing, this whole block is skipped and the view model never gets a
        // vehicle. The form state below is still bound.
        intent.getParcelableExtra<CSVehicle?>("VEHICLE_DETAIL")?.apply {

            viewModel.channel = id

            viewModel.setupVehicle(this)

            dataBinding.setVehicle(this)
            // Only dates present on the vehicle are filled in. Each raw string is parsed and then
            // rewritten in the device's locale format.
            if (maintenanceDate != null)
                setFormattedDate(maintenanceDate!!, dataBinding.periodicMaintenanceDateLyt.binding.editText)

            if (inspectionDate != null)
                setFormattedDate(inspectionDate!!, dataBinding.inspectionValidityDateLyt.binding.editText)

            if (insuranceDate != null)
                setFormattedDate(insuranceDate!!, dataBinding.insuranceValidityDateLyt.binding.editText)

            if (mtplDate != null)
                setFormattedDate(mtplDate!!, dataBinding.carInsuranceValidityDateLyt.binding.editText)

            // Worked example: a car with brand "Big Wheel" looks up "ic_bigwheel". A null brand
            // becomes the text "null", so the lookup name is "ic_null". An unknown name gives 0,
            // which setVehicleImage swaps for the generic icon.
            try {
                val res = resources
                // Brand-specific drawable, e.g. "ic_<brand>" or "ic_motorcycle_<brand>"
                val drawableId = res.getIdentifier(
                        String.format(
                                "%s_%s",
                                if (vehicleType == VehicleType.MOTORCYCLE.type) "ic_motorcycle" else "ic",
                                brand?.replace(" ", "")?.lowercase(Locale.getDefault()).toString()
                        ),
                        "drawable",
                        packageName
                )

                setVehicleImage(this, drawableId)
            } catch (e: Exception) {
                e.printStackTrace()
                setVehicleImage(this)
            }

        }
        // Runs even when no vehicle was passed, so the form always has its state object.
        dataBinding.setFormState(viewModel)

    }

    override fun initViews() {

        // Only SUCCESS is handled here; any other status leaves the screen open.
        viewModel.deleteResult.observeNonNull(this) {
            if (it.status == Resource.Status.SUCCESS) {
                dismissProgress()
                val i = Intent()
                // The delete and update observers use the same "deleted_vehicle" key and differ
                // only in the message. The caller reads one extra for either outcome.
                i.putExtra("deleted_vehicle", getString(R.string.vehicle_removed))
                setResult(RESULT_OK, i)
                finish()
            }
        }

        viewModel.updateResult.observeNonNull(this) {
            if (it.status == Resource.Status.SUCCESS) {
                dismissProgress()
                val i = Intent()
                i.putExtra("deleted_vehicle", getString(R.string.vehicle_updated))
                setResult(RESULT_OK, i)
                finish()
            }
        }

    }

    override fun observeData() {

        dataBinding.toolbar.also {
            // The toolbar's right action becomes the delete button. Deletion happens only through
            // the confirmation dialog's first button.
            it.binding.imgRight.setImageResource(R.drawable.ic_trash_black)
            it.onActionListener = {
                showDialog(
                        DialogViewEntity(
                                title = getString(R.string.caution),
                                message = getString(R.string.confirm_vehicle_deletion),
                                firstBtnName = getString(R.string.delete_vehicle),
                                secondBtnName = getString(R.string.cancel_lowercase),
                                firstBtnTask = DetailsRefreshAction(this)
                        )
                )
            }
        }

        dataBinding.brandInput.binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(
                    s: Editable?
            ) {
                val someMoney: String

                // setText below would fire afterTextChanged again. Detaching first prevents
                // endless re-entry, and the listener is re-added at the end.
                dataBinding.brandInput.binding.editText.removeTextChangedListener(this)

                // Dots are stripped before parsing so text already grouped by the Turkish locale
                // (which uses "." as the thousands separator) parses back to a plain number, e.g.
                // "12.345" becomes 12345 and is shown again as "12.345". Empty input yields an
                // empty field. Text that is not digits, or exceeds Int range, also empties the field.
                someMoney = if (s.isNullOrEmpty() || (s.toString().replace(".", "").toIntOrNull() ?: -1) < 0) "" else
                    NumberFormat.getNumberInstance(
                            Locale("tr", "TR")
                    ).format(
                            s.toString().replace(".", "").toInt()
                    )

                dataBinding.brandInput.binding.editText.setText(someMoney)
                // Reformatting replaces the whole text, so the cursor is moved to the end.
                // Otherwise it would jump back when separators are inserted.
                dataBinding.brandInput.binding.editText.setSelection(
                        dataBinding.brandInput.binding.editText.length()
                )

                dataBinding.brandInput.binding.editText.addTextChangedListener(this)

            }
        })

        // Each of the four date fields pairs its edit text with one view-model observable and one
        // setter. Swapping any of the three would write the picked date into the wrong field.
        ViewUtils.setOnClick(dataBinding.periodicMaintenanceDateLyt.binding.editText) {

            showDatePicker(
                    activity = this,
                    editText = dataBinding.periodicMaintenanceDateLyt.binding.editText,
                    textObservable = viewModel.modelText,
                    title = getString(R.string.periodic_maintenance_validity_date),
                    pickAction = MaintenanceDateSetter(this)
            )

        }

        ViewUtils.setOnClick(dataBinding.inspectionValidityDateLyt.binding.editText) {

            showDatePicker(
                    activity = this,
                    editText = dataBinding.inspectionValidityDateLyt.binding.editText,
                    textObservable = viewModel.colorText,
                    title = getString(R.string.inspection_validity_date),
                    pickAction = InspectionDateSetter(this)
            )

        }

        ViewUtils.setOnClick(dataBinding.insuranceValidityDateLyt.binding.editText) {

            showDatePicker(
                    activity = this,
                    editText = dataBinding.insuranceValidityDateLyt.binding.editText,
                    textObservable = viewModel.plateText,
                    title = getString(R.string.insurance_validity_date),
                    pickAction = InsuranceDateSetter(this)
            )

        }

        ViewUtils.setOnClick(dataBinding.carInsuranceValidityDateLyt.binding.editText) {

            showDatePicker(
                    activity = this,
                    editText = dataBinding.carInsuranceValidityDateLyt.binding.editText,
                    textObservable = viewModel.ownerText,
                    title = getString(R.string.car_insurance_validity_date),
                    pickAction = MtplDateSetter(this)
            )

        }

        ViewUtils.setOnClick(dataBinding.saveButton) {
            // With no changes, the tap does nothing and no request is sent.
            if (viewModel.hasChanges()) {
                viewModel.submitUpdate()
            }
        }


    }


    override fun onBackPressed() {

        // Unsaved changes open a dialog that cannot be cancelled. The dialog's cancel button
        // leaves without saving. Saving submits the update, and the updateResult observer then
        // finishes the screen on success.
        if (viewModel.hasChanges()) {

            showDialog(
                    DialogViewEntity(
                            title = getString(R.string.sure),
                            message = getString(R.string.are_you_sure_exit),
                            firstBtnName = getString(R.string.save_changes),
                            secondBtnName = getString(R.string.cancel_lowercase),
                            cancellable = false,
                            firstBtnTask = { viewModel.submitUpdate() },
                            secondBtnTask = { super.onBackPressed() }
                    )
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun getVehicleIcon(vehicle: CSVehicle): Int {
        // A null type falls through to the car icon.
        return if (vehicle.vehicleType != null && vehicle.vehicleType == VehicleType.MOTORCYCLE.type)
            R.drawable.ic_motorcycle_other
        else R.drawable.ic_other
    }

    private fun setFormattedDate(date: String, editText: EditText) {
        editText.setText(toStringLocaleDate(parseDate(date), this))
    }

    /**
     * The icon view and the logo view always show the same image. A zero id, the default, selects
     * the generic icon for the vehicle type.
     */
    private fun setVehicleImage(vehicle: CSVehicle, drawableId: Int = DEFAULT_INT) {
        if (drawableId == DEFAULT_INT) {
            dataBinding.garageItem.iconImage.setImageResource(getVehicleIcon(vehicle))
            dataBinding.garageItem.logoImage.setImageResource(getVehicleIcon(vehicle))
        } else {
            dataBinding.garageItem.iconImage.setImageResource(drawableId)
            dataBinding.garageItem.logoImage.setImageResource(drawableId)
        }

    }

}
