/*
 * Holds the vehicle being edited, decides whether it was edited, and sends it back to the server.
 * setupVehicle must run first, because it copies the odometer and the four dates into the
 * observable texts. The date setters then write straight onto vehicle, so the texts keep the old
 * values and a picked date shows up as a difference. submitUpdate's result comes back in
 * updateResult.
 */
package app.vehicle.detail

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.location.ResourceProvider
import app.vehicle.detail.usecase.UpdateVehicleUseCase
import app.vehicle.detail.usecase.VehicleDetailUseCase
import com.solsalia.doost.data.model.request.UpdatePersonalInfoRequest
import com.solsalia.doost.data.model.response.CSVehicle
import app.util.isNull
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class VehicleDetailViewModel(
    mResourceProvider: ResourceProvider,
    vehicleDetailUseCase: VehicleDetailUseCase,
    val updateUseCase: UpdateVehicleUseCase
) : BaseUseCaseViewModel(vehicleDetailUseCase, mResourceProvider) {

    val updateResult = MutableLiveData<Resource<Boolean>>()
    var vehicle: CSVehicle? = null
    /**
     * DetailsRefreshAction uses this as the vehicle id; it starts at -1.
     */
    var channel: Int? = -1
    /**
     * Each date setter sets this to true.
     */
    val dataChanged = ObservableField(false)

    val makeText = ObservableField<String>()
    val modelText = ObservableField<String>()
    val colorText = ObservableField<String>()
    val plateText = ObservableField<String>()
    val ownerText = ObservableField<String>()

    /**
     * Keeps the vehicle to edit and its current odometer and dates, which hasChanges compares
     * against.
     */
    fun setupVehicle(vehicle: CSVehicle) {
        this.vehicle = vehicle
        makeText.set(vehicle.odometer?.toString() ?: "")
        modelText.set(vehicle.maintenanceDate)
        colorText.set(vehicle.inspectionDate)
        plateText.set(vehicle.insuranceDate)
        ownerText.set(vehicle.mtplDate)
    }

    fun hasChanges(): Boolean {
        val odometer = vehicle?.odometer

        // Parsed only when the odometer checks before it fail
        val makeETint: Int by lazy {
            if (makeText.get().isNullOrEmpty()) {
                -1
            } else {
                makeText.get()!!.toInt()
            }
        }

        // The vehicle counts as unchanged only if the odometer is absent, -1, 0 or equal to the
        // typed number, and all four dates still equal their texts. For example, odometer 5000
        // with makeText "" gives -1, so this reports a change.
        if (isNull(odometer) || odometer == -1 || odometer == 0 || odometer == makeETint) {
            if (vehicle?.maintenanceDate == modelText.get()) {
                if (vehicle?.inspectionDate == colorText.get()) {
                    if (vehicle?.insuranceDate == plateText.get()) {
                        if (vehicle?.mtplDate == ownerText.get()) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Wraps the single held vehicle in a profile update request stamped with the stored user name
     * and session id. The response reaches updateResult through UpdateVehicleUseCase.
     */
    fun submitUpdate() {
        val vehicles = arrayListOf(vehicle)
        val request = UpdatePersonalInfoRequest(null, emptyList(), emptyList(), vehicles, 1, 1)
        request.userName = updateUseCase.repository.preferenceHelper.userName
        request.sessionId = updateUseCase.repository.preferenceHelper.sessionId
        updateUseCase.execute(this, updateUseCase.repository.service.onliaService.updatePersonalInfo(request))
    }
}
