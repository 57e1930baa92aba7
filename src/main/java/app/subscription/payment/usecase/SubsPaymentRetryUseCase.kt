/*
 * Puts subscription payment retry responses into the view model's paymentRetryResult and uses the
 * RSA repository's remote data source as the base use case's service. This class builds no request
 * of its own.
 */
package app.subscription.payment.usecase

import app.analytics.Resource
import app.rsa.data2.RsaRepository
import app.subscription.viewmodel.SubsPaymentRetryViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.SubsPaymentRetryRequest
import com.solsalia.doost.data.model.response.SubsPaymentRetryResponse

class SubsPaymentRetryUseCase(
    val repository: RsaRepository
) : BaseUseCase<SubsPaymentRetryViewModel, Any, SubsPaymentRetryResponse, SubsPaymentRetryRequest>(
    repository.remoteDataSource
) {


    override fun handleResponse(response: Resource<SubsPaymentRetryResponse>) {
        viewModel.paymentRetryResult.value = response
    }
}
