package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.payment.data.request.DistanceSellingContractRequest
import okhttp3.ResponseBody as m0

/**
 * Fetches the distance selling contract text and forwards each Resource to
 * distanceSellingContractResult.
 */
class DistanceSellingContractUseCase(
    val repository: PaymentRemoteDataSource
) : BaseUseCase<PaymentViewModel, Any, m0, DistanceSellingContractRequest>(repository.paymentRemoteService) {
    override fun handleResponse(response: Resource<m0>) {
        viewModel.distanceSellingContractResult.value = response
    }
}
