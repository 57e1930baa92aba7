/*
 * Answers PaginationScrollListener's questions from SubscriptionHistoryActivity state. loadMore
 * sets the activity's loading flag and, unless lastPageReached, increments the view model's
 * pageNumber and calls observeData.
 */
package app.payments.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import app.location.PaginationScrollListener
import com.solsalia.doost.ui.subscriptionpaymenthistory.presentation.SubscriptionHistoryActivity

class SubscriptionHistoryScrollListener(
    private val activity: SubscriptionHistoryActivity,
    manager: LinearLayoutManager
) :
    PaginationScrollListener(manager) {
    /**
     * Always false, so stopping depends on lastPageReached inside loadMore.
     */
    override fun isLastPage(): Boolean {
        return false
    }

    override fun isLoading(): Boolean {
        return activity.isLoading
    }

    override fun loadMore() {
        activity.isLoading = true
        if (!activity.lastPageReached) {
            activity.viewModel.pageNumber++
            activity.observeData()
        }
    }
}
