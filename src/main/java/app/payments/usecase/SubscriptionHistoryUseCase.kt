/*
 * Handles subscription history for SubscriptionHistoryViewModel: the base class is given the
 * repository's remote data source, and handleResponse sets each wrapped response on
 * subscriptionHistoryLiveData.
 */
package app.payments.usecase

import app.analytics.Resource
import app.payments.data.PaymentRepository
import app.payments.presentation.SubscriptionHistoryViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.request.SubscriptionHistoryRequest
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.response.SubscriptionHistoryResponse

class SubscriptionHistoryUseCase(
    val repository: PaymentRepository
) : BaseUseCase<SubscriptionHistoryViewModel, Unit, SubscriptionHistoryResponse, SubscriptionHistoryRequest>(
    repository.remoteDataSource
) {
    override fun handleResponse(response: Resource<SubscriptionHistoryResponse>) {
        // Uses value, not postValue, so this must run on the main thread.
        viewModel.subscriptionHistoryLiveData.value = response
    }
}
