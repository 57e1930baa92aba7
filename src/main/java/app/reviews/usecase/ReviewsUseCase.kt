/*
 * Delivers reviews answers to a ReviewsViewModel. handleResponse stores each Resource in
 * reviewsLiveData, and the base class gets the data source's service, which ReviewsViewModel also
 * uses to build the fetchRatingInfo call.
 */
package app.reviews.usecase

import app.analytics.Resource
import app.reviews.ui.ReviewsViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.ReviewsRequest
import com.solsalia.doost.data.model.response.ReviewsResponse
import app.di.factory.p.ReviewsRemoteDataSource

class ReviewsUseCase(val repository: ReviewsRemoteDataSource):BaseUseCase<ReviewsViewModel, Any, ReviewsResponse, ReviewsRequest>(repository.service){

    override fun handleResponse(response: Resource<ReviewsResponse>) {
        viewModel.reviewsLiveData.value = response
    }
}
