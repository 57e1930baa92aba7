/*
 * Posts the threeds initialize payment response to
 * PaymentViewModel.threedsInitializePaymentResult. Like the other payment use cases here, it
 * builds on the payment remote service and defines only response handling, and the LiveData setter
 * needs the main thread.
 */
package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.ThreedsInitializePaymentRequest
import com.solsalia.doost.data.model.response.ThreedsInitializePaymentResponse

class ThreedsInitializePaymentUseCase(
    val repository: PaymentRemoteDataSource,
) : BaseUseCase<PaymentViewModel, Any, ThreedsInitializePaymentResponse, ThreedsInitializePaymentRequest>(
    repository.paymentRemoteService
) {
    override fun handleResponse(response: Resource<ThreedsInitializePaymentResponse>) {
        viewModel.threedsInitializePaymentResult.value = response
    }
}
