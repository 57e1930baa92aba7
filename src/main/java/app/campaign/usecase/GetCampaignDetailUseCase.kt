/*
 * Fetches campaign details for a CampaignDetailViewModel. invoke fills a GetCampaignDetailRequest
 * with the stored user name and session id and passes the resulting service call to execute, and
 * handleResponse puts each Resource into campaignDetailResult.
 */
package app.campaign.usecase

import app.analytics.Resource
import app.campaigns.ui.CampaignDetailViewModel
import app.remote.datasource.campaign.CampaignRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetCampaignDetailRequest
import com.solsalia.doost.data.model.response.GetCampaignDetailResponse

class GetCampaignDetailUseCase(val repository: CampaignRemoteDataSource):
BaseUseCase<CampaignDetailViewModel, Any, GetCampaignDetailResponse, GetCampaignDetailRequest>(repository.campaignRemoteService){

    override fun handleResponse(response: Resource<GetCampaignDetailResponse>) {
        viewModel.campaignDetailResult.value = response
    }

    /**
     * Asks the server for the campaign list; campaign id 0 stands for every campaign.
     */
    operator fun invoke(viewModel: CampaignDetailViewModel, params: Any) {
        // Only userName and sessionId are set; every other request field keeps whatever the
        // no-argument constructor gives it.
        val request = GetCampaignDetailRequest()
        request.userName = repository.preferenceHelper.userName
        request.sessionId = repository.preferenceHelper.sessionId
        execute(viewModel, repository.campaignRemoteService.onliaService.fetchCampaignDetail(request))
    }
}
