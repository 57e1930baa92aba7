/*
 * Fetches the subscription detail for SubscriptionPlanViewModel and hands responses back to its
 * handleSubscriptionDetail.
 */
package app.solvalio.usecase

import app.analytics.Resource
import app.rsa.data.RemoteDataSource
import app.solvalio.presentation.SubscriptionPlanViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.solvalio.data.request.SubscriptionDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse

class SubscriptionDetailUseCase(
    val repository: RemoteDataSource
) : BaseUseCase<SubscriptionPlanViewModel, Any, SubscriptionDetailResponse, SubscriptionDetailRequest>(
    repository.remoteDataSource
) {
    override fun handleResponse(response: Resource<SubscriptionDetailResponse>) {
        viewModel.handleSubscriptionDetail(response)
    }

    /**
     * The response is stored in apiResponse first on either branch. The one listed code goes to
     * the view model as data; any other code, or a null errors object, goes to the base error
     * handling.
     */
    override fun handleError(response: Resource<SubscriptionDetailResponse>) {
        apiResponse = response
        // error code 10126 is passed on like a normal response
        if (apiResponse.errors?.errorCode == "10126") {
            viewModel.handleSubscriptionDetail(response)
        } else super.handleError(response)
    }
}
