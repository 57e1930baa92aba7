/*
 * Holds state for a single campaign's screen. This includes LiveData for the code request, the
 * detail request and the selected tab, plus observable fields for image, texts, code and flags
 * that a binding layout can read. The two injected use cases are exposed as mutable properties,
 * and nothing in this class calls them.
 */
package app.campaigns.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.campaign.usecase.GetCampaignCodeUseCase
import app.campaign.usecase.GetCampaignDetailSummaryUseCase
import app.location.ResourceProvider
import com.solsalia.doost.data.model.response.CampaignDetail
import com.solsalia.doost.data.model.response.GetCampaignCodeResponse
import com.solsalia.doost.data.model.response.GetCampaignDetailResponse
import javax.inject.Inject

class CampaignViewModel @Inject constructor(
    mResourceProvider: ResourceProvider,
    var getCampaignDetailUseCase: GetCampaignDetailSummaryUseCase,
    var getCampaignCodeUseCase: GetCampaignCodeUseCase


) : BaseViewModel(mResourceProvider) {

    val campaignCodeResult = MutableLiveData<Resource<GetCampaignCodeResponse>>()
    val tabIndex = MutableLiveData<Int>()
    val campaignDetailResult = MutableLiveData<Resource<GetCampaignDetailResponse>>()
    /**
     * The wrapped value is nullable, so observers must handle a null campaign.
     */
    var campaignDetail = MutableLiveData<CampaignDetail?>()


    /**
     * Each text field is typed ObservableField<String> from its "" initial value, so bound text
     * starts empty until set.
     */
    var imageUrl = ObservableField("")
    var descriptionText = ObservableField("")
    var spotText = ObservableField("")
    var buttonText = ObservableField("")

    public var dateText = ObservableField("")
    var codeText = ObservableField("")
    /**
     * All four flags start false, so bound views show the no-code, not-expired, not-loading,
     * hidden state until changed.
     */
    var hasCode = ObservableBoolean(false)
    var isExpired = ObservableBoolean(false)
    var isLoading = ObservableBoolean(false)
    public var campaignCode = ObservableField("")
    var isVisible = ObservableBoolean(false)

}
