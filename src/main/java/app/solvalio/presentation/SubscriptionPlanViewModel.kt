/*
 * Keeps the subscription plan screen state and starts the subscription-detail fetch.
 * fetchSubscriptionDetail builds a request with the stored user name and session and hands it,
 * with this view model, to SubscriptionDetailUseCase, whose response path calls
 * handleSubscriptionDetail. That method resolves subscriptionInfoType, maps the sale entity and
 * publishes the data, and the renderers then read the type to set the observable labels.
 */
package app.solvalio.presentation

import app.analytics.BaseUseCaseViewModel2
import app.analytics.Resource
import app.util.getIpAddress
import app.location.ResourceProvider
import app.subscription.mapper.toViewEntity
import app.subscription.payment.usecase.UpdateCreditCardUseCase
import app.solvalio.usecase.DoostPackageDetailUseCase
import app.solvalio.usecase.SubscriptionDetailUseCase
import com.solsalia.doost.ui.solvalio.data.request.SubscriptionDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity
import com.solsalia.doost.ui.solvalio.domain.model.SubscriptionInfoType
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class SubscriptionPlanViewModel(
    mResourceProvider: ResourceProvider,
    getUpdateCreditCard: UpdateCreditCardUseCase,
    getSubsSuccessDetail: SubscriptionDetailUseCase,
    doostPackageDetail: DoostPackageDetailUseCase
) : BaseUseCaseViewModel2(getUpdateCreditCard, mResourceProvider) {

    val subscriptionDetailUseCase = getSubsSuccessDetail
    val doostPackageDetailUseCase = doostPackageDetail

    val saleEntity: ObservableField<DoostSaleViewEntity> = ObservableField()
    var subscriptionDetailLiveData = MutableLiveData<SubscriptionDetailResponse>()
    var doostPackageDetailLiveData = MutableLiveData<DoostPackageDetailResponse>()
    var subscriptionInfoType = SubscriptionInfoType.EMPTY
    val renewalVisible = ObservableField<Boolean>(true)
    val dateLabel = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val infoMessage = ObservableField<String>()

    fun fetchSubscriptionDetail() {
        val subscriptionDetailRequest =
            SubscriptionDetailRequest(1, 1, "", getIpAddress(true))
        // The user name and session id are read from the use case's preference helper and set on
        // the request after it is constructed.
        subscriptionDetailRequest.userName = subscriptionDetailUseCase.repository.preferenceHelper.userName
        subscriptionDetailRequest.sessionId = subscriptionDetailUseCase.repository.preferenceHelper.sessionId
        // The service call is built here and passed in; SubscriptionDetailUseCase routes its
        // result to handleSubscriptionDetail, including the one error code it treats as data.
        subscriptionDetailUseCase.execute(
            this,
            subscriptionDetailUseCase.repository.remoteDataSource.rsaService.fetchSubscriptionDetail(
                subscriptionDetailRequest
            )
        )
    }

    fun handleSubscriptionDetail(response: Resource<SubscriptionDetailResponse>) {
        // unknown type codes fall back to EMPTY
        subscriptionInfoType = response.data?.subscriptionInfo?.subscriptionInfoType?.let {
            // If the response data or its subscriptionInfo is null, the chain also yields null,
            // and the elvis below gives EMPTY.
            SubscriptionInfoType.values().firstOrNull { info -> info.code == it }
        } ?: SubscriptionInfoType.EMPTY

        // Null data sets the field to null and clears any earlier sale entity.
        saleEntity.set(
            response.data?.toViewEntity()
        )

        subscriptionDetailLiveData.value = response.data
    }

}
