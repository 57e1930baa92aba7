/*
 * Sends a card payment request for PaymentViewModel and posts the outcome to its
 * createPaymentResult.
 */
package app.payment.usecase

import app.analytics.Resource
import app.di.factory.m.PaymentRemoteDataSource
import app.payment.PaymentViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreatePaymentRequest
import com.solsalia.doost.data.model.response.CreatePaymentResponse

class CreatePaymentUseCase(
    val repository: PaymentRemoteDataSource,
) : BaseUseCase<PaymentViewModel, Any, CreatePaymentResponse, CreatePaymentRequest>(repository.paymentRemoteService) {

    /**
     * Writes the session id and user name into the caller's request object, replacing any values
     * it had, before execute sends it through the payment service's createPayment call.
     */
    fun createPayment(viewModel: PaymentViewModel, createPaymentRequest: CreatePaymentRequest) {
        // The request carries the current session's id and user name
        createPaymentRequest.sessionId = repository.preferenceHelper.sessionId
        createPaymentRequest.userName = repository.preferenceHelper.userName
        execute(viewModel, repository.paymentRemoteService.rsaService.createPayment(createPaymentRequest))
    }

    override fun handleResponse(response: Resource<CreatePaymentResponse>) {
        viewModel.createPaymentResult.value = response
    }
}
