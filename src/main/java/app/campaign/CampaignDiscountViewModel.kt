/*
 * Holds the state a campaign discount screen binds to: a LiveData for the discount lookup result,
 * an observable campaign code field and a loading flag, plus the lookup use case and slots for its
 * parameters. No method here starts a lookup; the use case is exposed as a public property.
 */
package app.campaign

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.GetDiscountCampaignResponse
import com.solsalia.doost.ui.rsasummary.domain.interactor.GetCampaignDiscountUseCase
import app.location.ResourceProvider

class CampaignDiscountViewModel(
    mResourceProvider: ResourceProvider,
    getCampaignDiscountUseCase: GetCampaignDiscountUseCase
) : BaseViewModel(mResourceProvider) {

    // region variables
    val getCampaignDiscountUseCase = getCampaignDiscountUseCase

    /**
     * Both stay null until a caller assigns them.
     */
    var campaignCode: String? = null
    var campaignCodeParams: GetCampaignDiscountUseCase.Params? = null
    // endregion

    val discountCampaignResult: MutableLiveData<Resource<GetDiscountCampaignResponse>> = MutableLiveData()


    val campaignCodeField = ObservableField<String>()
    /**
     * Starts false, so no loading indicator shows before a request.
     */
    val loadingVisible = ObservableBoolean(false)



    init {
        // Fills the field with the campaign_code string resource's text as soon as the view model
        // is built.
        campaignCodeField.set(getString(R.string.campaign_code))
    }

}
