/*
 * Reloads the vehicle details by running the detail use case with the view model's channel as the
 * vehicle id, and does nothing when channel is null.
 */
package app.vehicle.detail

import app.vehicle.detail.usecase.VehicleDetailUseCase
import com.solsalia.doost.ui.garage.vehicledetail.VehicleDetailsActivity

class DetailsRefreshAction(val activity: VehicleDetailsActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel as VehicleDetailViewModel
        viewModel.channel?.let {
            viewModel.execute(
                VehicleDetailUseCase.Params(
                    vehicleId = it
                )
            )
        }
    }
}
