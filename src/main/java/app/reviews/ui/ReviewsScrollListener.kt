package app.reviews.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.location.PaginationScrollListener
import com.solsalia.doost.ui.reviews.ReviewsActivity

class ReviewsScrollListener (
    private val activity: ReviewsActivity, manager: LinearLayoutManager
) :
    PaginationScrollListener(manager) {
    // paging is stopped through hasReachedEnd, never through this check
    override fun isLastPage(): Boolean {
        // Always false, so the base listener keeps asking for pages; hasReachedEnd in
        // loadMore is what stops requests.
        return false
    }

    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun loadMore() {

        // on below line we have set isLoading value to true.
        activity.isLoading = true
        // on below line we are checking for has reached end.
        if (!activity.hasReachedEnd) {

            // The page is raised before loading, so loadReviews asks for the next page; isLoading
            // stays true until the activity clears it.
            activity.viewModel.page++
            activity.viewModel.loadReviews()
        }
    }

}
