/*
 * Use case that VehicleDetailViewModel is built on; DetailsRefreshAction runs it with Params. Each
 * Boolean response is put into the view model's deleteResult, and viewModel is read with !!.
 */
package app.vehicle.detail.usecase

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.remote.datasource.garage.vehicledetails.VehicleDetailsRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.DeleteVehicleInfoRequest
import app.util.getIpAddress

class VehicleDetailUseCase(
    val repository: VehicleDetailsRemoteDataSource
) : BaseUseCase<BaseUseCaseViewModel, VehicleDetailUseCase.Params, Boolean, DeleteVehicleInfoRequest>(repository.vehicleDetailsRemoteService){

    override fun handleResponse(response: Resource<Boolean>) {
        viewModel!!.run {
            deleteResult.value = response
        }
    }

    /**
     * Only vehicleId lacks a default. getIpAddress(true) runs each time a Params is built without
     * an explicit ipAddress.
     */
    data class Params(
        val channel: Int = 1,
        val goopUser: String = "",
        val ipAddress: String? = getIpAddress(true),
        val onliaUserType: Int = 1,
        val vehicleId: Int,
    )
}
