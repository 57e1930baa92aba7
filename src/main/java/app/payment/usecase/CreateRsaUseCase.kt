/*
 * Routes the response of the create Rsa call into rsaResult of CreateRsaViewModel, the base class
 * of PaymentViewModel; this class adds no request method, only the response handling.
 */
package app.payment.usecase

import app.analytics.Resource
import app.di.factory.q.RsaRemoteDataSource
import app.payment.CreateRsaViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreateRsaRequest
import com.solsalia.doost.data.model.response.CreateRsaResponse

class CreateRsaUseCase(
    val repository: RsaRemoteDataSource
) : BaseUseCase<CreateRsaViewModel, CreateRsaRequest, CreateRsaResponse, CreateRsaRequest>(repository.service) {
    override fun handleResponse(response: Resource<CreateRsaResponse>) {
        viewModel.rsaResult.value = response
    }
}
