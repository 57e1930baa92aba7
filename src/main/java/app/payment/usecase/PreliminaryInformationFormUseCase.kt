package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.payment.data.request.DistanceSellingContractRequest
import okhttp3.ResponseBody as m0

/**
 * Takes the same request type as the distance selling contract call, but writes to
 * preliminaryInformationResult.
 */
class PreliminaryInformationFormUseCase(
    val repository: PaymentRemoteDataSource
) : BaseUseCase<PaymentViewModel, Any, m0, DistanceSellingContractRequest>(repository.paymentRemoteService) {
    override fun handleResponse(response: Resource<m0>) {
        viewModel.preliminaryInformationResult.value = response
    }
}
