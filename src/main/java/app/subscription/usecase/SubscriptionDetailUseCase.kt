package app.subscription.usecase

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.analytics.Status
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
     * Error code "10126" (no subscription) is routed to the same handler as SUCCESS_LANDING, so the
     * view model can show the landing page; any other error takes the base handling.
     */
    override fun handleError(response: Resource<SubscriptionDetailResponse>) {
        apiResponse = response
        val errorCode = apiResponse.errors?.errorCode
        // this error code is handed to the view model as a response that opens the landing page
        if (errorCode == "10126") {
            viewModel.onSubscriptionResponse(Resource(Status.SUCCESS_LANDING, null, response.throwable, response.errorV2))
        } else {
            super.handleError(response)
        }

    }

}
