/*
 * Routes campaign detail answers into CampaignViewModel rather than CampaignDetailViewModel.
 * handleResponse puts each Resource into campaignDetailResult, and the data source's
 * campaignRemoteService is the service object handed to the base class.
 */
package app.campaign.usecase

import app.analytics.Resource
import app.campaigns.ui.CampaignViewModel
import app.remote.datasource.campaign.CampaignRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetCampaignDetailRequest
import com.solsalia.doost.data.model.response.GetCampaignDetailResponse

class GetCampaignDetailSummaryUseCase(val repository: CampaignRemoteDataSource):
    BaseUseCase<CampaignViewModel, Any, GetCampaignDetailResponse, GetCampaignDetailRequest>(repository.campaignRemoteService) {

    override fun handleResponse(response: Resource<GetCampaignDetailResponse>) {
        viewModel.campaignDetailResult.value = response
    }
}
