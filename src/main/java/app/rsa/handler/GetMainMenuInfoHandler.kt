/*
 * Fetches the home screen's menu info through the onliaService of a HomeRemoteDataSource and
 * stores the response on a MainMenuViewModel. It uses the viewModel held by BaseUseCase for both
 * execute and handleResponse.
 */
package app.rsa.handler

import app.analytics.Resource
import app.home2.MainMenuViewModel
import app.remote.datasource.home.HomeRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetMainMenuInfoRequest
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse

/**
 * Loads the home screen's menu info (campaigns and the short bar) into mainMenuInfoLiveData.
 */
class GetMainMenuInfoHandler(val repository: HomeRemoteDataSource) :
    BaseUseCase<MainMenuViewModel, Any, GetMainMenuInfoResponse, GetMainMenuInfoRequest>(repository.homeRemoteService) {

    /**
     * channel and ipAddress go into the request unchanged, including a null ipAddress. userName
     * and sessionId are read from the repository's preferenceHelper on each call.
     */
    operator fun invoke(channel: Int, ipAddress: String?) {
        val request = GetMainMenuInfoRequest(channel, ipAddress)
        request.userName = repository.preferenceHelper.userName
        request.sessionId = repository.preferenceHelper.sessionId
        execute(viewModel, repository.homeRemoteService.onliaService.fetchMainMenuInfo(request))
    }

    override fun handleResponse(response: Resource<GetMainMenuInfoResponse>) {
        viewModel.mainMenuInfoLiveData.value = response
    }
}
