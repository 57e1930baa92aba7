/*
 * Holds the campaign-list result for the campaigns screen. The fragment calls the injected use
 * case with this view model and observes campaignDetailResult.
 */
package app.campaigns.ui

import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.campaign.usecase.GetCampaignDetailUseCase
import app.location.ResourceProvider
import com.solsalia.doost.data.model.response.GetCampaignDetailResponse
import javax.inject.Inject

class CampaignDetailViewModel @Inject constructor(
    resourceProvider: ResourceProvider,
    var getCampaignDetail: GetCampaignDetailUseCase
) : BaseViewModel(resourceProvider) {

    /**
     * CampaignsFragment reacts to this value only when its status is SUCCESS.
     */
    val campaignDetailResult = MutableLiveData<Resource<GetCampaignDetailResponse>>()
}
