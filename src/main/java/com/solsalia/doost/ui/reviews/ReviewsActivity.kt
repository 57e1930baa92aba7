/*
 * Shows reviews as a list that grows page by page. inflateContentView assigns dataBinding, which
 * initData then uses to attach a vertical layout manager, a ReviewsAdapter and a
 * ReviewsScrollListener that is given this activity. observeData asks the view model for reviews.
 * Each successful result is appended to reviews, clears isLoading, closes the progress indicator
 * and hands the adapter a fresh copy of the whole list.
 */
package com.solsalia.doost.ui.reviews

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Resource
import app.databinding.RatesBaseBinding
import app.reviews.ui.ReviewsAdapter
import app.reviews.ui.ReviewsScrollListener
import app.reviews.ui.ReviewsViewModel
import app.ui.base.BaseActivity
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.ReviewsInformation
import com.solsalia.doost.data.model.response.ReviewsResponse
import app.util.observeNonNull

class ReviewsActivity : BaseActivity<ReviewsViewModel>() {

    /**
     * Holds every review received so far; pages are only appended to it and never cleared in this
     * class.
     */
    val reviews = ArrayList<ReviewsInformation>()

    var isLoading = false
    /**
     * Set once a page does not hold exactly 10 items, and never reset in this class.
     */
    var hasReachedEnd = false

    lateinit var dataBinding: RatesBaseBinding

    override fun getViewModelClass(): Class<ReviewsViewModel> {
        return ReviewsViewModel::class.java
    }

    override fun initViews() {
        viewModel.reviewsLiveData.observeNonNull(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val reviewsResponse: ReviewsResponse? = it.data
                    val ratingInformation = reviewsResponse?.getRatingInformation()
                    ratingInformation?.let { list -> reviews.addAll(list) }
                    // A page of 10 counts as full, so more may follow. A page of 7 ends paging,
                    // and so does a missing response or list, because its size is null.
                    if (ratingInformation?.size != 10) {
                        hasReachedEnd = true
                    }
                    isLoading = false
                    dismissProgress()
                    (dataBinding.rvRates.adapter as ReviewsAdapter).apply {
                        // The adapter is handed a copy, so its diff sees the rows this page
                        // added.
                        reviewList = reviews.toList()
                    }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setRateItem(viewModel)
        dataBinding.rvRates.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.rvRates.adapter = ReviewsAdapter()
        // The cast holds because a LinearLayoutManager was set two lines above.
        dataBinding.rvRates.addOnScrollListener(ReviewsScrollListener(this, dataBinding.rvRates.layoutManager as LinearLayoutManager))
    }

    override fun observeData() {
        viewModel.loadReviews()
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_reviews)
        return dataBinding.container
    }

    companion object {
        const val PAGE_START = 0
    }
}
