/*
 * Drives the startup requests. Each request method hands a request or a prepared service call to a
 * use case, passing itself as the view model, and that use case's handleResponse writes the
 * Resource result into one of the LiveData fields here. Token creation goes through the base
 * UseCaseViewModel, which receives its result in tokenResult. Phone id, session id, user name and
 * push token are read from PreferenceHelper when the request is made, so they must be stored
 * before the matching call. destination starts at ON_BOARDING and this class does not reassign it.
 */
package app.startup

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.analytics.Resource
import app.analytics.UseCaseViewModel
import app.startup.usecase.CreateDeepLinkInfoUseCase
import app.startup.usecase.CreateTokenUseCase
import app.startup.usecase.GetAppInfoUseCase
import app.startup.usecase.GetCustomerParametersFiveUseCase
import app.startup.usecase.GetTokenInfoUseCase
import app.storage.PreferenceHelper
import com.solsalia.doost.data.model.request.CreateDeepLinkingInfoRequest
import com.solsalia.doost.data.model.request.CustomRequest
import com.solsalia.doost.data.model.request.GetTokenInfoRequest
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.data.model.response.GetAppInfoResponse
import com.solsalia.doost.data.model.response.LoginResponse
import app.location.ResourceProvider

class StartViewModel(
    mResourceProvider: ResourceProvider,
    createTokenUseCase: CreateTokenUseCase,
    getTokenInfoUseCase: GetTokenInfoUseCase,
    getAppInfoUseCase: GetAppInfoUseCase,
    getCustomerParametersFiveUseCase: GetCustomerParametersFiveUseCase,
    createDeepLinkInfoUseCase: CreateDeepLinkInfoUseCase,
    val preferenceHelper: PreferenceHelper
) : UseCaseViewModel(createTokenUseCase, mResourceProvider) {

    /**
     * The use cases are kept as public properties so the request methods below can reach each one
     * and its repository.
     */
    val tokenInfoUseCase: GetTokenInfoUseCase = getTokenInfoUseCase
    val appInfoUseCase: GetAppInfoUseCase = getAppInfoUseCase
    val customerParametersUseCase: GetCustomerParametersFiveUseCase =
        getCustomerParametersFiveUseCase
    val deepLinkInfoUseCase: CreateDeepLinkInfoUseCase = createDeepLinkInfoUseCase

    var destination: StartDestination = StartDestination.ON_BOARDING

    /**
     * GetTokenInfoUseCase, GetAppInfoUseCase and GetCustomerParametersFiveUseCase each write into
     * one of these three fields from their handleResponse.
     */
    val tokenInfoResult = MutableLiveData<Resource<LoginResponse>>()
    val appInfoResult = MutableLiveData<Resource<GetAppInfoResponse>>()
    val customerParametersResult = MutableLiveData<Resource<CustomResponseFive>>()

    fun requestAppInfo() {
        // App info is only requested once a phone id is stored
        val params = preferenceHelper.androidId?.let { phoneId ->
            GetAppInfoUseCase.Params(
                mobileOsName = "Android",
                mobileOsVersion = Build.VERSION.RELEASE,
                mobilePhoneModelName = Build.MODEL,
                phoneId = phoneId,
                version = "3.6"
            )
        }
        // With no stored phone id, params is null, the request is skipped and appInfoResult
        // receives no value.
        if (params != null) {
            this.appInfoUseCase.execute(this, params)
        }
    }

    fun requestCustomerParameters() {
        // Sends a CustomRequest built with the fixed value 5. The answer reaches
        // customerParametersResult.
        this.customerParametersUseCase.execute(this, CustomRequest(5))
    }

    /**
     * Asks what the stored session holds: whether it is still signed in, and its subscription and
     * package flags.
     */
    fun requestTokenInfo() {
        // The service call is built here rather than in the use case, which only runs it and
        // stores the LoginResponse.
        tokenInfoUseCase.execute(
            this,
            tokenInfoUseCase.repository.service.onliaService.fetchTokenInfo(
                GetTokenInfoRequest().apply {
                    // Both values are read when the call is made, so a session stored later is not
                    // sent by this request.
                    sessionId = preferenceHelper.sessionId
                    userName = preferenceHelper.userName
                }
            )
        )
    }

    /**
     * Reports the link the app was opened with; the answer is not needed.
     */
    fun requestDeepLinkInfo(campaignPath: String) {
        // Sends the stored push token and campaignPath. CreateDeepLinkInfoUseCase's handleResponse
        // does nothing with the result.
        deepLinkInfoUseCase.execute(
            this,
            deepLinkInfoUseCase.repository.service.onliaService.createDeepLinkingInfo(
                CreateDeepLinkingInfoRequest(preferenceHelper.pushToken, 2, campaignPath)
            )
        )
    }

}
