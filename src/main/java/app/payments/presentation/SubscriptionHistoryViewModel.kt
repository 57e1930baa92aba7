/*
 * Builds paged requests for subscription and package history and hands each, with the service call
 * it made, to its use case, whose handleResponse puts the result into the matching LiveData.
 * pageNumber is shared state: SubscriptionHistoryScrollListener increments it before observing
 * more data, and both loaders read it when they build a request. Both requests carry the user name
 * and session id from the use case repository's preferenceHelper.
 */
package app.payments.presentation

import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.payments.usecase.DoostPackageHistoryUseCase
import app.payments.usecase.SubscriptionHistoryUseCase
import app.location.ResourceProvider
import app.util.getIpAddress
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.request.DoostPackageHistoryRequest
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.request.SubscriptionHistoryRequest
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.response.DoostPackageHistoryResponse
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.response.SubscriptionHistoryResponse

class SubscriptionHistoryViewModel(
    mResourceProvider: ResourceProvider,
    val useCase: SubscriptionHistoryUseCase,
    val getDoostPackageHistory: DoostPackageHistoryUseCase

) : BaseViewModel(mResourceProvider) {

    val subscriptionHistoryLiveData = MutableLiveData<Resource<SubscriptionHistoryResponse>>()
    val doostPackageHistoryLiveData = MutableLiveData<Resource<DoostPackageHistoryResponse>>()
    /**
     * Starts at 0 and is read only when a request is built, so it must be changed before calling a
     * loader.
     */
    var pageNumber: Int = 0

    fun loadHistory() {
        // Current page, page size of 10, then the request's fixed defaults
        val request = SubscriptionHistoryRequest(
            pageNumber,
            10,
            1,
            1,
            "",
            getIpAddress(true)
        )
        request.userName = useCase.repository.preferenceHelper.userName
        request.sessionId = useCase.repository.preferenceHelper.sessionId
        // The service call runs as an argument, after userName and sessionId are set, and what it
        // returns goes to execute along with this view model.
        useCase.execute(this,  useCase.repository.remoteDataSource.rsaService.fetchSubscriptionHistory(request))
    }

    /**
     * Requests the package history page in pageNumber, in the same shape as loadHistory.
     */
    fun loadPackageHistory() {
        val request = DoostPackageHistoryRequest(pageNumber, 10, 1, 1, "", getIpAddress(true))
        request.userName = getDoostPackageHistory.repository.preferenceHelper.userName
        request.sessionId = getDoostPackageHistory.repository.preferenceHelper.sessionId
        getDoostPackageHistory.execute(this, getDoostPackageHistory.repository.remoteDataSource.rsaService.fetchPackageHistory(request))
    }



}
