/*
 * Shows a success screen after a purchase, filled from either the active package or the bought
 * subscription. initViews registers observers on two detail streams. Both observers write into the
 * same title and doostSale fields, and both react only to a SUCCESS status. initData binds the
 * view model and starts at most one fetch, chosen from stored preference flags. The two buttons
 * leave the screen, either back or to the dashboard.
 */
package com.solsalia.doost.ui.subscriptionsuccess.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.Status
import app.util.observeNonNull
import app.util.toViewEntity as toSaleViewEntity
import app.databinding.SolvaLioBaseBinding
import app.subscription.home.SolvaLioViewModel
import app.subscription.mapper.toViewEntity
import app.ui.base.BaseActivity
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R

class SubscriptionSuccessActivity : BaseActivity<SolvaLioViewModel>() {

    private lateinit var dataBinding: SolvaLioBaseBinding

    override fun getViewModelClass(): Class<SolvaLioViewModel> {
        return SolvaLioViewModel::class.java
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_subscription_success
        )
        return dataBinding.rootLayout
    }

    override fun initViews() {
        viewModel.subscriptionDetail.observeNonNull(this) {
            if (it.status == Status.SUCCESS) {
                // If data is null, the %s-style argument is formatted as the text "null".
                viewModel.title.set(getString(R.string.success_congratulations, it.data?.name))
                // The import alias keeps the two toViewEntity extensions apart; each one maps a
                // different detail type into the shared doostSale.
                viewModel.doostSale.set(it.data?.let { data -> data.toViewEntity() })
            }
        }
        viewModel.doostPackageDetail.observeNonNull(this) {
            if (it.status == Status.SUCCESS) {
                viewModel.title.set(getString(R.string.success_congratulations, it.data?.name))
                viewModel.doostSale.set(it.data?.let { data -> data.toSaleViewEntity() })
                // Only the package path relabels this row; the subscription path keeps the
                // layout's own label.
                dataBinding.cpSubscriptionRenewalStartDate.primaryView.text =
                    getString(R.string.super_doost_plan_end_date_lbl)
            }
        }
    }

    override fun initData() {
        dataBinding.viewModel = viewModel
        // The package check comes first, so a user flagged as both package-active and subscriber
        // gets the package screen. A user with neither flag triggers no fetch, so neither observer
        // fires and the title stays empty.
        when {
            preferenceHelper.isPackageActive -> {
                viewModel.fetchPackageDetail()
            }
            preferenceHelper.isSubscriber -> {
                // Every subscriber loads the subscription just bought; one whose package is paid
                // sees the package note instead of the payment method.
                if (preferenceHelper.isPackagePaid) {
                    dataBinding.cpPaymentMethod.root.visibility = View.GONE
                    dataBinding.title.text = getString(R.string.package_info)
                }
                viewModel.fetchSubscriptionDetail()
            }
        }
    }

    override fun observeData() {
        // Two exits: back returns to the previous screen, while home navigates to the dashboard.
        dataBinding.btnSubsHome.setSafeOnClickListener { onBackPressed() }
        dataBinding.btnHome.setSafeOnClickListener { navigateToDashboard() }
    }

}
