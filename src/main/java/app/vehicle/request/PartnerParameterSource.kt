/*
 * Use case built on the repository's addVehicleRemoteService with GetPartnerParameterRequest.
 * handleResponse stores each GetPartnerParameterResponse Resource in the inherited view model's
 * brandsResult. PartnerParameterAltSource uses the same types but writes to modelsResult instead.
 */
package app.vehicle.request

import app.addvehicle.form.AddVehicleViewModel
import app.analytics.Resource
import app.remote.datasource.garage.addvehicle.AddVehicleRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetPartnerParameterRequest
import com.solsalia.doost.data.model.response.GetPartnerParameterResponse

class PartnerParameterSource(
    val repository: AddVehicleRemoteDataSource
) : BaseUseCase<AddVehicleViewModel, Any, GetPartnerParameterResponse, GetPartnerParameterRequest>(repository.addVehicleRemoteService) {
    override fun handleResponse(resource: Resource<GetPartnerParameterResponse>) {
        viewModel.brandsResult.value = resource
    }

}
