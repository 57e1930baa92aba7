/*
 * Sends a price request built from the repository's stored userName and sessionId to
 * rsaService.fetchRsaPrice, then hands the call to execute.
 */
package app.rsa.handler

import app.analytics.Resource
import app.home2.MainMenuViewModel
import app.remote.datasource.home.HomeRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.response.GetRsaPriceRequest
import com.solsalia.doost.data.model.response.GetRsaPriceResponse

/**
 * Loads the roadside assistance prices into rsaPriceLiveData.
 */
class GetRsaPriceHandler(val repository: HomeRemoteDataSource) :
    BaseUseCase<MainMenuViewModel, Any, GetRsaPriceResponse, GetRsaPriceRequest>(repository.homeRemoteService) {

    /**
     * The view model passed here goes to execute, while handleResponse writes to the viewModel
     * property held by BaseUseCase.
     */
    operator fun invoke(viewModel: MainMenuViewModel) {
        val request = GetRsaPriceRequest()
        request.userName = repository.preferenceHelper.userName
        request.sessionId = repository.preferenceHelper.sessionId
        execute(viewModel, repository.homeRemoteService.rsaService.fetchRsaPrice(request))
    }

    override fun handleResponse(response: Resource<GetRsaPriceResponse>) {
        viewModel.rsaPriceLiveData.value = response
    }
}
