/*
 * Submits the rating answers through the dashboard service and publishes the Boolean outcome to
 * the rate-us view model's submitResult.
 */
package app.di.provider.payment.store

import app.analytics.Resource
import app.di.provider.payment.RateUsBottomSheetViewModel
import app.remote.datasource.dashboard.DashboardRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreateRatingInfoRequest

class CreateRatingInfoUseCase(private val repository: DashboardRemoteDataSource) :
    BaseUseCase<RateUsBottomSheetViewModel, CreateRatingInfoRequest, Boolean, CreateRatingInfoRequest>(repository.dashboardRemoteService) {

    fun execute(viewModel: RateUsBottomSheetViewModel, params: CreateRatingInfoRequest) {
        // The request is sent together with the current user's name and session
        val request = CreateRatingInfoRequest(ratingInformation = params.ratingInformation)
        request.userName = repository.preferenceHelper.userName
        request.sessionId = repository.preferenceHelper.sessionId
        // Sends through the service's createRatingInfo; the result arrives via handleResponse.
        execute(viewModel, repository.dashboardRemoteService.onliaService.createRatingInfo(request))
    }

    override fun handleResponse(response: Resource<Boolean>) {
        viewModel.submitResult.value = response
    }
}
