/*
 * Handles credit card update responses for a BaseUseCaseViewModel2 and uses the RSA repository's
 * remote data source.
 */
package app.subscription.payment.usecase

import app.analytics.BaseUseCaseViewModel2
import app.analytics.Resource
import app.util.getIpAddress
import app.rsa.data2.RsaRepository
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.UpdateCreditCardRequest
import com.solsalia.doost.data.model.response.UpdateCreditCardResponse

class UpdateCreditCardUseCase(
    val repository: RsaRepository
) :
    BaseUseCase<BaseUseCaseViewModel2, UpdateCreditCardUseCase.Params, UpdateCreditCardResponse, UpdateCreditCardRequest>(
        repository.remoteDataSource
    ) {

    override fun handleResponse(response: Resource<UpdateCreditCardResponse>) {
        // Only the data payload is posted, so any status or error in the Resource does not reach
        // updateCreditCardResult.
        viewModel.updateCreditCardResult.value = response.data
    }

    /**
     * Every field has a default, so Params() gives channel 1, user type 1, an empty goopUser and
     * no payment retry. The IP comes from getIpAddress(true), which runs each time a Params is
     * built.
     */
    data class Params(
        val channel: Int = 1,
        val onliaUserType: Int = 1,
        val goopUser: String = "",
        val ipAddress: String? = getIpAddress(true),
        val paymentRetry: Boolean = false
    )
}
