/*
 * Use case built on the repository's addVehicleRemoteService for CreateVehicleInfoRequest.
 * handleResponse stores each Resource<Int> it receives in the inherited view model's yearsResult.
 */
package app.vehicle.request

import app.addvehicle.form.AddVehicleViewModel
import app.analytics.Resource
import app.remote.datasource.garage.addvehicle.AddVehicleRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreateVehicleInfoRequest

class CreateVehicleInfoSource(
    val repository: AddVehicleRemoteDataSource
) : BaseUseCase<AddVehicleViewModel, CreateVehicleInfoRequest, Int, CreateVehicleInfoRequest>(repository.addVehicleRemoteService) {
    override fun handleResponse(resource: Resource<Int>) {
        viewModel.yearsResult.value = resource
    }

}
