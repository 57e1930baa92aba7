/*
 * Posts the raw ResponseBody to PaymentViewModel.preliminaryInformationResult. It uses the same
 * request and response types as DistanceSellingContractUseCase and differs only in which LiveData
 * it sets.
 */
package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.payment.data.request.DistanceSellingContractRequest
import okhttp3.ResponseBody

class PreliminaryInformationFormUseCase(
    val repository: PaymentRemoteDataSource
) : BaseUseCase<PaymentViewModel, Any, ResponseBody, DistanceSellingContractRequest>(repository.paymentRemoteService) {
    override fun handleResponse(response: Resource<ResponseBody>) {
        viewModel.preliminaryInformationResult.value = response
    }
}
