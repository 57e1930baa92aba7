/*
 * Asks the activity's view model to load details for the vehicle at a fixed index in the last
 * vehicle-info response.
 */
package app.garage.vehicle

import app.vehicle.detail.usecase.VehicleDetailUseCase
import com.solsalia.doost.ui.garage.GarageActivity

class VehicleDetailRequestAction(
        private val owner: GarageActivity,
        private val vehicleIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        val resource = owner.viewModel.vehicleInfoLiveData.value
        val vehicleInfoResponse = resource?.data
        // get throws when vehicleIndex is outside the list; only a missing response, list or id
        // skips the request.
        val vehicleDetailId = vehicleInfoResponse?.vehicleList?.get(vehicleIndex)?.id
        if (vehicleDetailId != null) {
            owner.viewModel.execute(VehicleDetailUseCase.Params(vehicleId = vehicleDetailId))
        }
    }
}
