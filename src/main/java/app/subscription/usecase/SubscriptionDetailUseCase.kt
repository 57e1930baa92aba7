package app.subscription.usecase

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.rsa.data.RemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.solvalio.data.request.SubscriptionDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse

/**
 * Loads the subscription detail and hands every successful result to the view model's subscription
 * handler.
 */
class SubscriptionDetailUseCase(val repository: RemoteDataSource) :
    BaseUseCase<BaseUseCaseViewModel, Any, SubscriptionDetailResponse, SubscriptionDetailRequest>(
        repository.remoteDataSource
    ) {

    override fun handleResponse(response: Resource<SubscriptionDetailResponse>) {
        viewModel.onSubscriptionResponse(response)
    }

    /**
     * Error code "10126" is routed to the same handler as a success, so the view model gets the
     * chance to render it; any other error takes the base handling.
     */
    override fun handleError(response: Resource<SubscriptionDetailResponse>) {
        apiResponse = response
        val errorCode = apiResponse.errors?.errorCode
        // this error code is still handed to the view model as a normal response
        if (errorCode == "10126") {
            viewModel.onSubscriptionResponse(response)
        } else {
            super.handleError(response)
        }

    }

}
