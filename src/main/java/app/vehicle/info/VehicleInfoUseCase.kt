/*
 * Use case over the garage remote service for GarageViewModel. handleResponse puts each
 * vehicle-info resource into vehicleInfoLiveData, and viewModel is read with !!, so it must be set
 * before a response arrives.
 */
package app.vehicle.info

import app.analytics.Resource
import app.remote.datasource.garage.GarageRemoteDataSource
import app.usecase.BaseUseCase
import app.garage.vehicle.GarageViewModel
import com.solsalia.doost.data.model.request.GetInfoRequest
import com.solsalia.doost.data.model.response.GetVehicleInfoResponse

class VehicleInfoUseCase(
    val repository: GarageRemoteDataSource
) : BaseUseCase<GarageViewModel, Any, GetVehicleInfoResponse, GetInfoRequest>(repository.garageRemoteService){

    override fun handleResponse(response: Resource<GetVehicleInfoResponse>) {
        viewModel!!.run {
            vehicleInfoLiveData.value = response
        }
    }
}
