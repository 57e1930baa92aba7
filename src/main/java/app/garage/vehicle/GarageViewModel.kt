/*
 * Backs the garage screen. requestVehicleInfo reads the stored user name and session id into a
 * GetInfoRequest. It then hands the resulting fetch call, with this view model, to the info use
 * case. The vehicle detail use case and the resource provider go to the base class. loadingState
 * is an observable flag for data binding.
 */
package app.garage.vehicle

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.location.ResourceProvider
import app.vehicle.detail.usecase.VehicleDetailUseCase
import app.vehicle.info.VehicleInfoUseCase
import com.solsalia.doost.data.model.request.GetInfoRequest
import com.solsalia.doost.data.model.response.GetVehicleInfoResponse
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class GarageViewModel(
        mResourceProvider: ResourceProvider,
        val getVehicleInfoUseCase: VehicleInfoUseCase,
        vehicleDetailUseCase: VehicleDetailUseCase
) : BaseUseCaseViewModel(vehicleDetailUseCase, mResourceProvider) {

    val vehicleInfoLiveData = MutableLiveData<Resource<GetVehicleInfoResponse>>()
    /**
     * Starts false; nothing in this class changes it.
     */
    var loadingState = ObservableField<Boolean>(false)

    fun requestVehicleInfo() {
        // The use case writes the result to vehicleInfoLiveData.
        val request = GetInfoRequest()
        request.userName = getVehicleInfoUseCase.repository.preferenceHelper.userName
        request.sessionId = getVehicleInfoUseCase.repository.preferenceHelper.sessionId
        // A new request object and fetch call are built on each call, so repeated calls issue
        // repeated requests.
        getVehicleInfoUseCase.execute(this, getVehicleInfoUseCase.repository.garageRemoteService.onliaService.fetchVehicleInfo(request))
    }
}
