/*
 * Runs the profile update for VehicleDetailViewModel.submitUpdate and puts each response into the
 * view model's updateResult. viewModel is read with !!, so it must be set before a response is
 * handled.
 */
package app.vehicle.detail.usecase

import app.analytics.Resource
import app.di.factory.o.ProfileRemoteDataSource
import app.usecase.BaseUseCase
import app.vehicle.detail.VehicleDetailViewModel
import com.solsalia.doost.data.model.request.UpdatePersonalInfoRequest

class UpdateVehicleUseCase(
    val repository: ProfileRemoteDataSource
) : BaseUseCase<VehicleDetailViewModel, Any, Boolean, UpdatePersonalInfoRequest>(repository.service) {

    override fun handleResponse(response: Resource<Boolean>) {
        viewModel!!.run {
            updateResult.value = response
        }
    }
}
