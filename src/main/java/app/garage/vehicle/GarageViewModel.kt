package app.garage.vehicle

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.location.ResourceProvider
import app.vehicle.detail.usecase.VehicleDetailUseCase
import app.vehicle.info.VehicleInfoUseCase
import com.solsalia.doost.data.model.response.GetVehicleInfoResponse
import y.l.i
import y.r.p

class GarageViewModel(
        mResourceProvider: ResourceProvider,
        val getVehicleInfoUseCase: VehicleInfoUseCase,
        vehicleDetailUseCase: VehicleDetailUseCase
) : BaseUseCaseViewModel(vehicleDetailUseCase, mResourceProvider) {

    val vehicleInfoLiveData = p<Resource<GetVehicleInfoResponse>>()
    val loadingLiveData = p<Boolean>(false)
    var loadingState = i<Boolean>(false)

    fun requestVehicleInfo() {
        // Passes the view model itself and a fresh Any() as the parameter. Nothing here writes
        // vehicleInfoLiveData or the loading fields.
        getVehicleInfoUseCase.execute(this, Any())
    }
}
