/*
 * Wraps the custom-parameter fetch for StartViewModel. execute turns the given CustomRequest into
 * a service call and passes it to the base execute. handleResponse stores the CustomResponseFive
 * result in customerParametersResult.
 */
package app.startup.usecase

import app.analytics.Resource
import app.di.factory.t.AuthRemoteDataSource
import app.startup.StartViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CustomRequest
import com.solsalia.doost.data.model.response.CustomResponseFive

class GetCustomerParametersFiveUseCase(val repository: AuthRemoteDataSource) :
    BaseUseCase<StartViewModel, Any, CustomResponseFive, CustomRequest>(repository.service) {

    fun execute(viewModel: StartViewModel, request: CustomRequest) {
        execute(viewModel, repository.service.onliaService.fetchCustomParameterFive(request))
    }

    override fun handleResponse(response: Resource<CustomResponseFive>) {
        this.viewModel.customerParametersResult.value = response
    }
}
