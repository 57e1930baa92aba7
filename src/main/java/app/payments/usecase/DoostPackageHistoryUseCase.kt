/*
 * Handles package history for SubscriptionHistoryViewModel: the base class is given the
 * repository's remote data source, and handleResponse sets each wrapped response on
 * doostPackageHistoryLiveData.
 */
package app.payments.usecase

import app.analytics.Resource
import app.payments.data.PaymentRepository
import app.payments.presentation.SubscriptionHistoryViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.request.DoostPackageHistoryRequest
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.response.DoostPackageHistoryResponse

class DoostPackageHistoryUseCase(
    val repository: PaymentRepository
) : BaseUseCase<SubscriptionHistoryViewModel, Unit, DoostPackageHistoryResponse, DoostPackageHistoryRequest>(
    repository.remoteDataSource
) {
    override fun handleResponse(response: Resource<DoostPackageHistoryResponse>) {
        // Uses value, not postValue, so this must run on the main thread.
        viewModel.doostPackageHistoryLiveData.value = response
    }
}
