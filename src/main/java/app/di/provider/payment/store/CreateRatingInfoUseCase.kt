package app.di.provider.payment.store

import app.analytics.Resource
import app.di.provider.payment.RateUsViewModel
import app.remote.datasource.dashboard.DashboardRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreateRatingInfoRequest

class CreateRatingInfoUseCase(private val repository: DashboardRemoteDataSource) :
    BaseUseCase<RateUsViewModel, CreateRatingInfoRequest, Boolean, CreateRatingInfoRequest>(repository.getDashboardRemoteService()) {

    /**
     * Builds a new request rather than sending params directly, so caller-set userName or
     * sessionId are always overwritten.
     */
    fun execute(viewModel: RateUsViewModel, params: CreateRatingInfoRequest) {
        // The request is sent together with the current user's name and session
        val request = CreateRatingInfoRequest(ratingInformationList = params.ratingInformationList)
        request.userName = repository.preferences().userName()
        request.sessionId = repository.preferences().sessionId
        // Sends through repository.createRatingInfo; the result arrives via handleResponse.
        subscribe(viewModel, repository.createRatingInfo(request))
    }

    override fun handleResponse(response: Resource<Boolean>) {
        viewModel.submitResult.j(response)
    }
}
