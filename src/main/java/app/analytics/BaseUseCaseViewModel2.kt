/*
 * Sends a subscription card update through the use case. The request is built from the caller's
 * params plus the stored user name and session id, and the use case reports back to this view
 * model.
 */
package app.analytics

import androidx.lifecycle.MutableLiveData
import app.location.ResourceProvider
import app.subscription.payment.usecase.UpdateCreditCardUseCase
import com.solsalia.doost.data.model.request.UpdateCreditCardRequest
import com.solsalia.doost.data.model.response.UpdateCreditCardResponse

/**
 * A view model that can start a credit card update (or a payment retry) for the subscription.
 */
open class BaseUseCaseViewModel2(
    val updateCreditCardUseCase: UpdateCreditCardUseCase,
    resourceProvider: ResourceProvider
) : BaseViewModel(resourceProvider) {

    /**
     * Holds a plain response, not a Resource, so it carries no loading or error status.
     */
    val updateCreditCardResult = MutableLiveData<UpdateCreditCardResponse>()

    fun updateCreditCard(params: UpdateCreditCardUseCase.Params) {
        // The arguments are positional, so their order must follow UpdateCreditCardRequest's
        // constructor; paymentRetry is copied straight from params.
        val request = UpdateCreditCardRequest(
            params.channel, params.onliaUserType, params.goopUser, params.ipAddress, params.paymentRetry
        )
        request.userName = updateCreditCardUseCase.repository.preferenceHelper.userName
        request.sessionId = updateCreditCardUseCase.repository.preferenceHelper.sessionId
        updateCreditCardUseCase.execute(
            this,
            updateCreditCardUseCase.repository.remoteDataSource.rsaService.updateSubscriptionCard(request)
        )
    }
}
