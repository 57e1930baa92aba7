/*
 * Builds an RSA tracking request from the search text and RSA number and copies the session id and
 * user name from stored preferences. It sends the request through the roadside service, and
 * handleResponse puts the returned Resource into the view model's trackingResult.
 */
package app.rsa.usecase2

import app.analytics.Resource
import app.util.getIpAddress
import app.di.factory.u.TrackingRemoteDataSource
import app.rsa.viewmodel.RsaViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetRsaTrackingRequest
import com.solsalia.doost.data.model.response.GetRsaTrackingResponse

class RsaTrackingUseCase(
    private val repository: TrackingRemoteDataSource
) :
    BaseUseCase<RsaViewModel, Any, GetRsaTrackingResponse, GetRsaTrackingRequest>(
        repository.service
    ) {
    override fun handleResponse(response: Resource<GetRsaTrackingResponse>) {
        viewModel.trackingResult.value = response
    }

    fun execute(viewModel: RsaViewModel, searchText: String, rsaNumber: String) {
        // The argument order differs from the history request: rsaNumber comes second, followed by
        // the two fixed 1 values.
        val request = GetRsaTrackingRequest(searchText, rsaNumber, 1, 1, "", getIpAddress(true))
        request.sessionId = repository.preferenceHelper.sessionId
        request.userName = repository.preferenceHelper.userName
        execute(viewModel, repository.service.rsaService.fetchRsaTracking(request))
    }
}
