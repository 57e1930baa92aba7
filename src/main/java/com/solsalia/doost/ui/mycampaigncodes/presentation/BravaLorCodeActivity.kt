/*
 * Shows the user's campaign codes in a tabbed pager. initData hands a code history fetch to the
 * view model's use case, and initViews observes campaignCodes so that each result rebuilds the
 * pager adapter and links the tabs to it. The binding is created in inflateContentView and is used
 * later by that observer.
 */
package com.solsalia.doost.ui.mycampaigncodes.presentation

import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.solsalia.doost.R
import com.solsalia.doost.ui.mycampaigncodes.data.request.BravaLorCodeRequest
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.CampaignPagerBindingBase
import app.bravalor.ui.BravaLorPagerAdapter
import app.bravalor.ui.BravaLorTabConfigurator
import app.bravalor.ui.BravaLorViewModel
import app.ui.base.BaseActivity
import app.util.getIpAddress

class BravaLorCodeActivity : BaseActivity<BravaLorViewModel>() {

    /**
     * Assigned in inflateContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: CampaignPagerBindingBase

    override fun getViewModelClass(): Class<BravaLorViewModel> = BravaLorViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView<CampaignPagerBindingBase>(
            this,
            R.layout.activity_my_campaign_codes
        )
        return dataBinding.root
    }

    override fun initViews() {
        viewModel.campaignCodes.observe(this) { bravaLorCodesResponse ->
            dataBinding.bravaLorViewPager.adapter = BravaLorPagerAdapter(
                bravaLorCodesResponse,
                supportFragmentManager,
                lifecycle
            )

            // Runs after the adapter is set, because TabLayoutMediator.attach throws if the
            // ViewPager2 has no adapter.
            TabLayoutMediator(
                dataBinding.tabs,
                dataBinding.bravaLorViewPager,
                BravaLorTabConfigurator(this)
            ).attach()
        }
    }

    override fun initData() {
        with(viewModel) {
            // Inside with(viewModel), this is the view model, passed to execute with the request
            // built from fixed arguments and the device IP address.
            bravaLorCodeUseCase.execute(this, bravaLorCodeUseCase.repository.bravaLorRemoteDataSource.rsaService
                .fetchCampaignCodeHistory(BravaLorCodeRequest(1, 1, "", getIpAddress(true))))
        }
    }

    override fun observeData() {

    }
}
