/*
 * Fetches the partner list: fetchPartnerList fills the request's user name and session id from
 * stored preferences, then hands the service call to execute. The result arrives in
 * handleResponse, which puts it into the view model's partnerList LiveData.
 */
package app.dropoff.partner.usecase

import app.analytics.Resource
import app.dropoff.partner.PartnerListViewModel
import app.remote.datasource.dropofflocation.DropOffLocationRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetPartnerListRequest
import com.solsalia.doost.data.model.response.GetPartnerListResponse

class GetPartnerListUseCase(private val repository: DropOffLocationRemoteDataSource) : BaseUseCase<PartnerListViewModel, GetPartnerListRequest, GetPartnerListResponse, GetPartnerListRequest>(repository.dropOffLocationRemoteService) {

    override fun handleResponse(response: Resource<GetPartnerListResponse>) {
        // viewModel is the base class's property; fetchPartnerList passes its view model to
        // execute alongside the call.
        viewModel.partnerList.value = response
    }

    fun fetchPartnerList(viewModel: PartnerListViewModel, params: GetPartnerListRequest) {
        // This changes the caller's request object, so those two fields are overwritten on every
        // call.
        params.apply {
            userName = repository.preferenceHelper.userName
            sessionId = repository.preferenceHelper.sessionId
        }
        execute(viewModel, repository.dropOffLocationRemoteService.rsaService.fetchPartnerList(params))
    }
}
