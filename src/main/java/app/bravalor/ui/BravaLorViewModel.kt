package app.bravalor.ui

import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.bravalor.domain.GetBravaLorCodeUseCase
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

/**
 * The use case writes campaign codes straight into this LiveData, which observers read; the screen
 * triggers the request through bravaLorCodeUseCase.
 */
class BravaLorViewModel(val bravaLorCodeUseCase: GetBravaLorCodeUseCase) : BaseViewModel() {
    val campaignCodes = MutableLiveData<BravaLorCodeResponse>()

}
