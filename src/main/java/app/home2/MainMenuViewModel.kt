/*
 * Holds main-menu screen state: LiveData for the case-check, price and menu-info results, each
 * wrapped in Resource, plus observable loading and short-bar fields for data binding. The three
 * handlers are injected through the constructor, and init points the menu-info and case-check
 * handlers at this view model. preferenceHelper is lateinit, so it must be assigned before any
 * read, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.home2

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.rsa.handler.CheckUserRsaCaseHandler
import app.rsa.handler.GetMainMenuInfoHandler
import app.rsa.handler.GetRsaPriceHandler
import app.storage.PreferenceHelper
import app.location.ResourceProvider
import com.solsalia.doost.data.model.response.CheckUserRsaCaseResponse
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.ShortBarInfo
import com.solsalia.doost.data.model.response.GetRsaPriceResponse

class MainMenuViewModel(
    mResourceProvider: ResourceProvider,
    val getRsaPrice: GetRsaPriceHandler,
    val getCampaign: GetMainMenuInfoHandler,
    val checkUserRsaCase: CheckUserRsaCaseHandler
) : BaseViewModel(mResourceProvider) {

    val checkUserRsaCaseLiveData = MutableLiveData<Resource<CheckUserRsaCaseResponse>>()
    val rsaPriceLiveData = MutableLiveData<Resource<GetRsaPriceResponse>>()
    val mainMenuInfoLiveData = MutableLiveData<Resource<GetMainMenuInfoResponse>>()

    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Starts as false, meaning not loading, until something sets it.
     */
    val loadingState = ObservableField(false)
    /**
     * Starts as null until a ShortBarInfo is set.
     */
    val shortBarInfo = ObservableField<ShortBarInfo?>()

    init {
        // The menu info and case check are started without a view model argument, so they report
        // to this one.
        getCampaign.viewModel = this
        checkUserRsaCase.viewModel = this
    }

}
