/*
 * Posts the raw, unparsed ResponseBody to PaymentViewModel.distanceSellingContractResult. The
 * class defines only this response handling and takes a DistanceSellingContractRequest as its
 * request type.
 */
package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.payment.data.request.DistanceSellingContractRequest
import okhttp3.ResponseBody

class DistanceSellingContractUseCase(
    val repository: PaymentRemoteDataSource
) : BaseUseCase<PaymentViewModel, Any, ResponseBody, DistanceSellingContractRequest>(repository.paymentRemoteService) {
    override fun handleResponse(response: Resource<ResponseBody>) {
        viewModel.distanceSellingContractResult.value = response
    }
}
