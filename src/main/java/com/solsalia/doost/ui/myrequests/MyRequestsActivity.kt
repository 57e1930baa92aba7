/*
 * Shows the signed-in user's requests in a vertical list, with a shimmer placeholder until the
 * first successful result. inflateContentView keeps the binding. initViews subscribes to the view
 * model's requests. initData binds the view model and starts the fetch with the session id and
 * user name kept in preferences. dataBinding is lateinit, so both later hooks need
 * inflateContentView to have run first, or they throw.
 */
package com.solsalia.doost.ui.myrequests

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Status
import app.ui.requests.RequestSelectedHandler
import app.ui.requests.RequestsAdapter
import app.ui.requests.RequestsViewModel
import app.util.observeNonNull
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.GetRsaRequestInfoRequest
import app.databinding.AbstractListBinding
import app.ui.base.BaseActivity

class MyRequestsActivity : BaseActivity<RequestsViewModel>() {
    override fun getViewModelClass(): Class<RequestsViewModel> = RequestsViewModel::class.java

    private lateinit var dataBinding: AbstractListBinding

    /**
     * Keeps the binding for the other hooks and returns its content layout as the activity's root
     * view.
     */
    override fun inflateContentView(savedInstanceState: Bundle?) = DataBindingUtil.setContentView<AbstractListBinding>(this, R.layout.activity_my_requests).run {
        dataBinding = this
        return@run contentLayout
    }

    override fun initViews() {
        viewModel.requests.observeNonNull(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val requests = resource.data
                    dismissProgress()
                    dataBinding.shimmerLayout.run {
                        visibility = View.GONE
                        stopShimmer()
                    }
                    // A null or empty list builds no adapter; the view model's loadingState flag
                    // is set to true instead.
                    if (requests.isNullOrEmpty()) {
                        viewModel.loadingState.set(true)
                    } else {
                        with(dataBinding.recyclerView) {
                            // Each success result replaces both the layout manager and the adapter
                            // with new instances.
                            layoutManager = LinearLayoutManager(this@MyRequestsActivity, RecyclerView.VERTICAL, false)
                            adapter = RequestsAdapter(RequestSelectedHandler(this@MyRequestsActivity)).apply {
                                this.requests = requests
                            }
                        }
                    }
                }
                // An API error leaves the screen instead of showing an empty list.
                Status.API_ERROR -> onBackPressed()
                else -> {}
            }
        }
    }

    override fun initData() {
        dataBinding.apply {
            // With a lifecycle owner set, the binding's LiveData expressions update while this
            // activity is active.
            lifecycleOwner = this@MyRequestsActivity
            setViewModel(this@MyRequestsActivity.viewModel)
        }
        // First page of the user's requests, 20 per page
        val useCase = viewModel.getRsaRequestInfoUseCase
        val request = GetRsaRequestInfoRequest(0, 20, null, 1, 1)
        request.sessionId = useCase.repository.preferenceHelper.sessionId
        request.userName = useCase.repository.preferenceHelper.userName
        useCase.executeWithoutLoading(viewModel, useCase.repository.myRequestsRemoteService.rsaService.fetchRsaRequestInfo(request))
    }

    override fun observeData() {}
}
