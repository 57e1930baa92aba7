/*
 * Loads a CustomParameterSixResponse for the rating sheet through the dashboard service, using
 * CustomRequest as both request type parameters, and places each Resource in the rate-us view
 * model's ratingResponse.
 */
package app.di.provider.payment.store

import app.analytics.Resource
import app.di.provider.payment.RateUsBottomSheetViewModel
import app.remote.datasource.dashboard.DashboardRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CustomRequest
import com.solsalia.doost.data.model.response.CustomParameterSixResponse

class FetchCustomParameterSixUseCase(val repository: DashboardRemoteDataSource) :
    BaseUseCase<RateUsBottomSheetViewModel, CustomRequest, CustomParameterSixResponse, CustomRequest>(
        repository.dashboardRemoteService
    ) {

    override fun handleResponse(response: Resource<CustomParameterSixResponse>) {
        viewModel.ratingResponse.value = response
    }
}
