/*
 * Holds the subscription screen state. Use case callbacks turn subscription or package responses
 * into card visibility flags and a sale view entity that the layout observes. Server codes are
 * matched against enum code values, and unknown or missing codes fall back to EMPTY. Token checks
 * run through a separate use case that writes its result into loginState.
 */
package app.subscription.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.analytics.Status2
import app.location.ResourceProvider
import app.subscription.mapper.toViewEntity
import app.subscription.usecase.DoostPackageDetailUseCase
import app.subscription.usecase.SubscriptionDetailUseCase
import app.subscription.usecase.TokenCheckUseCase
import app.util.toViewEntity
import com.solsalia.doost.data.model.request.GetTokenInfoRequest
import com.solsalia.doost.data.model.response.LoginResponse
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity
import com.solsalia.doost.ui.solvalio.domain.model.DoostPackageInfoType
import com.solsalia.doost.ui.solvalio.domain.model.SubscriptionInfoType
import com.solsalia.doost.ui.solvalio.domain.model.SubscriptionType
import androidx.lifecycle.MutableLiveData

class SubscriptionViewModel(
    mResourceProvider: ResourceProvider,
    getSubscriptionDetail: SubscriptionDetailUseCase,
    doostPackageDetail: DoostPackageDetailUseCase,
    private val getTokenCheckSuperDoost: TokenCheckUseCase
) : BaseUseCaseViewModel(getSubscriptionDetail, doostPackageDetail, mResourceProvider) {
    /**
     * Set by TokenCheckUseCase when the token info request returns.
     */
    val loginState = MutableLiveData<Resource<LoginResponse>>()
    /**
     * These three flags control the plan info card, the action button and the link button. Every
     * branch that handles a response type sets all three together.
     */
    val showPlanInfo = ObservableBoolean(false)
    val showActionButton = ObservableBoolean(false)
    val showLinkButton = ObservableBoolean(false)
    val featureTitle = ObservableField<String>()
    val saleInfo = ObservableField<DoostSaleViewEntity>()
    var isFirstLoad = true
    var subscriptionInfoType = SubscriptionInfoType.EMPTY
    var doostPackageInfoType = DoostPackageInfoType.EMPTY
    /**
     * Only LOADING states are posted; other statuses are not forwarded through loadingData here.
     * postValue lets this run off the main thread.
     */
    override fun onLoading(loadingState: Resource<*>) {
        if (loadingState.status == Status2.LOADING) {
            loadingData.postValue(loadingState)
        }
    }

    /**
     * Builds the request with the session id from preferences. It then passes the call and this
     * view model to the use case, whose handleResponse fills loginState.
     */
    fun requestTokenInfo() {
        getTokenCheckSuperDoost.execute(
            this,
            getTokenCheckSuperDoost.repository.service.onliaService.fetchTokenInfo(
                GetTokenInfoRequest().apply {
                    sessionId = getTokenCheckSuperDoost.repository.preferenceHelper.sessionId
                }
            )
        )
    }

    override fun onDoostPackageResponse(response: Resource<DoostPackageDetailResponse>) {
        // A missing or unmatched packageInfoType code resolves to EMPTY.
        doostPackageInfoType = response.data?.packageInfo?.packageInfoType?.let { packageInfoType ->
            DoostPackageInfoType.values().firstOrNull { it.code == packageInfoType }
        } ?: DoostPackageInfoType.EMPTY
        // Only INFO changes the flags; any other type keeps the values left by the previous
        // response.
        when (doostPackageInfoType) {
            DoostPackageInfoType.INFO -> {
                showPlanInfo.set(false)
                showLinkButton.set(true)
                // The action button shows only when buttonVisible is true; false or a missing
                // value hides it.
                showActionButton.set(response.data?.packageInfo?.buttonVisible == true)
            }
            else -> {

            }
        }
        doostPackageDetail.value = response
        // When the response has no data, saleInfo is cleared to null.
        saleInfo.set(response.data?.let { it.toViewEntity() })

    }

    override fun onSubscriptionResponse(response: Resource<SubscriptionDetailResponse>) {
        val subscriptionType = response.data?.subscriptionPlanType?.let { planType ->
            SubscriptionType.values().firstOrNull { it.code == planType }
        }
        // Example: the no-subscription response built by SubscriptionDetailUseCase has null data.
        // infoType therefore becomes EMPTY, the flags keep their previous values and saleInfo is
        // set to null.
        val infoType =
            response.data?.subscriptionInfo?.subscriptionInfoType?.let { infoTypeValue ->
                SubscriptionInfoType.values().firstOrNull { it.code == infoTypeValue }
            } ?: SubscriptionInfoType.EMPTY
        subscriptionInfoType = infoType
        // Each type shows its own card and hides the other's, so a card from an earlier response
        // (the update card once the payment is taken) does not stay.
        when (infoType) {
            SubscriptionInfoType.INFO -> {
                showPlanInfo.set(true)
                showLinkButton.set(false)
                showActionButton.set(false)
            }
            SubscriptionInfoType.CANCEL_INFO, SubscriptionInfoType.UPDATE_INFO -> {
                showPlanInfo.set(false)
                showLinkButton.set(true)
                // A null buttonVisible counts as false and hides the action button.
                showActionButton.set(response.data?.subscriptionInfo?.buttonVisible == true)
            }
            else -> {

            }
        }
        // The base handling runs after the flags are set and before saleInfo is replaced.
        super.onSubscriptionResponse(response)
        saleInfo.set(response.data?.toViewEntity())
    }
}
