package com.solsalia.doost.ui.requestdetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.Status
import app.databinding.HomeScreenBinding
import app.di.provider.payment.RateUsBottomSheet
import app.di.provider.search.RequestDetailViewModel
import app.ui.base.BaseActivity
import app.ui.util2.setSafeOnClickListener
import app.util.getImageFromRsaTypes
import app.util.observeNonNull
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.GetRsaRequestInfo

/**
 * One roadside request, opened with its case id under CASE_ID: service, status, date, locations,
 * price, and the rating of a request not rated yet.
 */
class RequestDetailActivity : BaseActivity<RequestDetailViewModel>() {

    lateinit var dataBinding: HomeScreenBinding

    private var request: GetRsaRequestInfo? = null

    override fun getViewModelClass() = RequestDetailViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_detail)
        return dataBinding.scrollContainer
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setSettings(viewModel)
        viewModel.loadRequestDetail(intent.getStringExtra("CASE_ID"))
    }

    override fun initViews() {
        dataBinding.saveButton.visibility = View.GONE
        // However the rating sheet closes (a low rating, the store question's either answer, the
        // close icon), the request is read again: the server's isRate decides whether to rate.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is RateUsBottomSheet && !isFinishing) viewModel.loadRequestDetail(intent.getStringExtra("CASE_ID"))
            }
        }, false)
        dataBinding.saveButton.setSafeOnClickListener {
            request?.let {
                RateUsBottomSheet(it.rsaStatusDate.orEmpty(), it.rsaType ?: 1, it.details?.caseId.orEmpty()).apply {
                    show(supportFragmentManager, "RateUsBottomSheetDialog")
                }
            }
        }
    }

    override fun observeData() {
        viewModel.requests.observeNonNull(this) {
            if (it.status == Status.SUCCESS) {
                request = it.data?.firstOrNull()
                viewModel.showRequest(request)
                request?.let { shown ->
                    dataBinding.footerImage.setImageDrawable(getImageFromRsaTypes(shown.rsaType ?: 1))
                    dataBinding.saveButton.visibility = if (shown.isRate) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
