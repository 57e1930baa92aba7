/*
 * Builds an RSA history request from the search text and RSA number and fills its session fields
 * from stored preferences. It sends the request through the tracking data source's roadside
 * service, and handleResponse puts the returned Resource into the view model's historyResult.
 */
package app.rsa.usecase2

import app.analytics.Resource
import app.util.getIpAddress
import app.di.factory.u.TrackingRemoteDataSource
import app.rsa.viewmodel.RsaViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetRsaHistoryRequest
import com.solsalia.doost.data.model.response.GetRsaHistoryResponse

class RsaHistoryUseCase(
    private val repository: TrackingRemoteDataSource
) : BaseUseCase<RsaViewModel, Any, GetRsaHistoryResponse, GetRsaHistoryRequest>(
    repository.service
) {
    override fun handleResponse(response: Resource<GetRsaHistoryResponse>) {
        viewModel.historyResult.value = response
    }

    fun execute(viewModel: RsaViewModel, searchText: String, rsaNumber: String) {
        // Arguments follow GetRsaHistoryRequest's constructor order, so rsaNumber is fourth here
        // but second in the tracking request.
        val request = GetRsaHistoryRequest(searchText, 1, 1, rsaNumber, "", getIpAddress(true))
        // Both fields come from the stored session.
        request.sessionId = repository.preferenceHelper.sessionId
        request.userName = repository.preferenceHelper.userName
        execute(viewModel, repository.service.rsaService.fetchRsaHistory(request))
    }
}
