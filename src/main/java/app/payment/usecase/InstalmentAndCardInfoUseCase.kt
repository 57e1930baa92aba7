/*
 * Posts the instalment and card info response to PaymentViewModel.instalmentAndCardInfoResult. The
 * class defines only response handling, with InstalmentAndCardInfoRequest as its request type and
 * the payment remote service as its service.
 */
package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.InstalmentAndCardInfoRequest
import com.solsalia.doost.data.model.response.InstalmentAndCardInfoResponse

class InstalmentAndCardInfoUseCase(
    val repository: PaymentRemoteDataSource
) : BaseUseCase<PaymentViewModel, Any, InstalmentAndCardInfoResponse, InstalmentAndCardInfoRequest>(repository.paymentRemoteService) {
    override fun handleResponse(response: Resource<InstalmentAndCardInfoResponse>) {
        viewModel.instalmentAndCardInfoResult.value = response
    }
}
