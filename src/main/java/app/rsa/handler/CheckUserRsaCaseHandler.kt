/*
 * Sends a roadside assistance case check through the rsaService of a HomeRemoteDataSource and
 * stores the result on a MainMenuViewModel. The userName and sessionId come from the repository's
 * own preferenceHelper, and the call goes to execute together with the viewModel held by the base
 * class.
 */
package app.rsa.handler

import app.analytics.Resource
import app.home2.MainMenuViewModel
import app.remote.datasource.home.HomeRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CheckUserRsaCaseRequest
import com.solsalia.doost.data.model.response.CheckUserRsaCaseResponse

/**
 * Asks whether the user has an open roadside assistance case; the answer goes to
 * checkUserRsaCaseLiveData.
 */
class CheckUserRsaCaseHandler(val repository: HomeRemoteDataSource) :
    BaseUseCase<MainMenuViewModel, Any, CheckUserRsaCaseResponse, CheckUserRsaCaseRequest>(repository.homeRemoteService) {

    operator fun invoke() {
        val request = CheckUserRsaCaseRequest()
        // The credentials are read from the repository's helper on every invoke and are never
        // cached in the handler.
        request.userName = repository.preferenceHelper.userName
        request.sessionId = repository.preferenceHelper.sessionId
        execute(viewModel, repository.homeRemoteService.rsaService.checkUserRsaCase(request))
    }

    /**
     * The Resource is stored exactly as received, with no filtering.
     */
    override fun handleResponse(response: Resource<CheckUserRsaCaseResponse>) {
        viewModel.checkUserRsaCaseLiveData.value = response
    }
}
