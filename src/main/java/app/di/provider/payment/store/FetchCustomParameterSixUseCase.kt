package app.di.provider.payment.store

import app.analytics.Resource
import app.di.provider.payment.RateUsViewModel
import app.remote.datasource.dashboard.DashboardRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CustomRequest
import com.solsalia.doost.data.model.response.CustomParameterSixResponse

class FetchCustomParameterSixUseCase(private val repository: DashboardRemoteDataSource) :
    BaseUseCase<RateUsViewModel, CustomRequest, CustomParameterSixResponse, CustomRequest>(
        repository.getDashboardRemoteService()
    ) {

    /**
     * Results go to ratingResponse, which the rating sheet reads to build its question groups.
     */
    override fun handleResponse(response: Resource<CustomParameterSixResponse>) {
        viewModel.ratingResponse.j(response)
    }
}
