/*
 * Publishes campaign code answers to a CampaignViewModel. handleResponse stores each Resource in
 * campaignCodeResult, and LiveData only accepts a value set this way on the main thread.
 */
package app.campaign.usecase

import app.analytics.Resource
import app.campaigns.ui.CampaignViewModel
import app.remote.datasource.campaign.CampaignRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetCampaignCodeRequest
import com.solsalia.doost.data.model.response.GetCampaignCodeResponse

class GetCampaignCodeUseCase(val repository: CampaignRemoteDataSource):
    BaseUseCase<CampaignViewModel, Any, GetCampaignCodeResponse, GetCampaignCodeRequest>(repository.campaignRemoteService) {

    override fun handleResponse(response: Resource<GetCampaignCodeResponse>) {
        viewModel.campaignCodeResult.value = response
    }
}
