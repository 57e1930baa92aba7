/*
 * Keeps the reviews page counter and requests one page per loadReviews call; ReviewsUseCase puts
 * each answer into reviewsLiveData.
 */
package app.reviews.ui

import app.analytics.BaseViewModel
import app.analytics.Resource
import app.reviews.usecase.ReviewsUseCase
import app.location.ResourceProvider
import com.solsalia.doost.data.model.request.ReviewsRequest
import com.solsalia.doost.data.model.response.ReviewsResponse
import androidx.lifecycle.MutableLiveData

class ReviewsViewModel(mResourceProvider: ResourceProvider,
                       private val useCase:ReviewsUseCase)
    : BaseViewModel(mResourceProvider) {

    val reviewsLiveData = MutableLiveData<Resource<ReviewsResponse>>()
    /**
     * Starts at 0, so the first request asks for page 0; ReviewsScrollListener increments it
     * before each further load, giving 1, then 2.
     */
    var page:Int = 0

    /**
     * Sends the current page with 10 items per page.
     */
    fun loadReviews() {
        useCase.execute(this,
            useCase.repository.service.onliaService.fetchRatingInfo(ReviewsRequest(page, pageSize = 10, ratingType = 1))
        )
    }
}
