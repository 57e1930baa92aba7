/*
 * Shows a paged payment history list, fed by either subscription payments or package payments from
 * SubscriptionHistoryViewModel. Each successful LiveData result is mapped to PaymentsItem rows and
 * passed to appendHistory. appendHistory adds them to historyItems, gives the adapter a fresh copy
 * and updates the isLoading and lastPageReached flags. The layout is inflated into dataBinding in
 * inflateContentView, and the other setup methods then read it. Tapping a row opens the receipt
 * screen for that item.
 */
package com.solsalia.doost.ui.subscriptionpaymenthistory.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.observeNonNull
import app.databinding.RecyclerToolbarBinding
import app.analytics.Status
import app.ui.base.BaseActivity
import app.payments.model.PaymentsItem
import app.payments.type.PackageType
import app.payments.presentation.SubscriptionHistoryAdapter
import app.payments.presentation.SubscriptionHistoryScrollListener
import app.payments.presentation.SubscriptionHistoryViewModel
import app.ui.intent.IntentBuilder
import com.solsalia.doost.R
import com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity.SaleHistoryDetail
import com.solsalia.doost.ui.subscriptionreceipt.SubscriptionReceiptActivity

class SubscriptionHistoryActivity : BaseActivity<SubscriptionHistoryViewModel>() {

    companion object {
        /**
         * Takes the activity as a parameter because it lives in the companion. A null list adds
         * nothing but still marks the last page, because null?.size is null and so differs from
         * 10. For example, a first page of 10 leaves lastPageReached false and historyItems at 10,
         * and a second page of 4 grows it to 14 and sets the flag.
         */
        fun appendHistory(activity: SubscriptionHistoryActivity, list: List<PaymentsItem>?) {
            list?.let { activity.historyItems.addAll(list) }
            // A page with fewer than 10 items means there is nothing more to load
            if (list?.size != 10) {
                activity.lastPageReached = true
            }
            // Cleared on every call, including null or short pages, so isLoading is false again
            // after each delivered page.
            activity.isLoading = false
            // The cast expects the adapter set in initData, and any other adapter type throws
            // ClassCastException.
            val adapter = activity.dataBinding.rvHistory.adapter as SubscriptionHistoryAdapter
            val currentSize = adapter.historyList.size
            // The adapter gets a copy of historyItems, so the diff sees the rows of the new page.
            adapter.historyList = activity.historyItems.toList()
            // currentSize is the row count before this page, so the notification starts at the
            // first newly added row.
            adapter.notifyItemRangeChanged(currentSize, adapter.historyList.size)
        }
    }

    /**
     * Assigned in inflateContentView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: RecyclerToolbarBinding
    /**
     * isLoading and lastPageReached are public mutable state. This file sets isLoading to true
     * only before loadPackageHistory.
     */
    var isLoading = false
    var lastPageReached = false
    /**
     * Accumulates every page received and is never cleared in this class.
     */
    var historyItems = ArrayList<PaymentsItem>()

    override fun getViewModelClass(): Class<SubscriptionHistoryViewModel> =
        SubscriptionHistoryViewModel::class.java

    override fun initViews() {
        // Only SUCCESS results are used, and other statuses leave the list and flags unchanged.
        // Each payment's detail entries are tagged SUBSCRIPTION_PACKAGE.
        viewModel.subscriptionHistoryLiveData.observeNonNull(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                appendHistory(this, resource.data?.subscriptionPayments?.map { item ->
                    PaymentsItem(
                        salePlanName = item.subscriptionPlanName,
                        paidDate = item.paidDate,
                        paidPrice = item.paidPrice,
                        saleHistoryDetail = item.subscriptionHistoryDetail.map { detail ->
                            SaleHistoryDetail(
                                paidDate = detail.paidDate,
                                salePlanName = detail.subscriptionPlanName,
                                orderNo = detail.orderNo,
                                termOfServiceDate = detail.termOfServiceDate,
                                paymnetCardNo = detail.paymnetCardNo,
                                seller = detail.seller,
                                sellerAddress = detail.sellerAddress,
                                vatPercent = detail.vatPercent,
                                vatPrice = detail.vatPrice,
                                totalPrice = detail.totalPrice,
                                paymentInfoComment = detail.paymentInfoComment,
                                termsAndConditionsLink = detail.termsAndConditionsLink,
                                packageType = PackageType.SUBSCRIPTION_PACKAGE
                            )
                        }
                    )
                })
            }
        }

        // Same mapping for package payments, with two differences. Detail names come from
        // packagePlanName while the row name still reads subscriptionPlanName, and details are
        // tagged DOOST_PACKAGE.
        viewModel.doostPackageHistoryLiveData.observeNonNull(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                appendHistory(this, resource.data?.packagePayments?.map { item ->
                    PaymentsItem(
                        salePlanName = item.subscriptionPlanName,
                        paidDate = item.paidDate,
                        paidPrice = item.paidPrice,
                        saleHistoryDetail = item.packageHistoryDetail.map { detail ->
                            SaleHistoryDetail(
                                paidDate = detail.paidDate,
                                salePlanName = detail.packagePlanName,
                                orderNo = detail.orderNo,
                                termOfServiceDate = detail.termOfServiceDate,
                                paymnetCardNo = detail.paymnetCardNo,
                                seller = detail.seller,
                                sellerAddress = detail.sellerAddress,
                                vatPercent = detail.vatPercent,
                                vatPrice = detail.vatPrice,
                                totalPrice = detail.totalPrice,
                                paymentInfoComment = detail.paymentInfoComment,
                                termsAndConditionsLink = detail.termsAndConditionsLink,
                                packageType = PackageType.DOOST_PACKAGE
                            )
                        }
                    )
                })
            }
        }
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setModel(viewModel)
        dataBinding.rvHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Cast back so the scroll listener receives the same LinearLayoutManager instance that the
        // RecyclerView uses.
        val linearLayoutManager = dataBinding.rvHistory.layoutManager as LinearLayoutManager
        val historyAdapter = SubscriptionHistoryAdapter()
        // Opens the receipt screen for the tapped payment
        historyAdapter.onItemClickListener = { selectedItem ->
            IntentBuilder(this, SubscriptionReceiptActivity::class.java).apply {
                // The receipt screen must read the item under this same "RECEIPT_DATA" key.
                extras = Bundle().apply { putParcelable("RECEIPT_DATA", selectedItem) }
            }.build().start()
        }
        dataBinding.rvHistory.adapter = historyAdapter
        // The listener is given the activity itself along with the layout manager.
        dataBinding.rvHistory.addOnScrollListener(
            SubscriptionHistoryScrollListener(this, linearLayoutManager)
        )
    }

    override fun observeData() {
        // Subscribers get the subscription history. Otherwise only a session with a package
        // fetches, and then the package history.
        if (preferenceHelper.isSubscriber) {
            // This branch does not set isLoading before requesting.
            viewModel.loadHistory()
        } else if (!preferenceHelper.sessionId.isNullOrEmpty() && preferenceHelper.isPackageActive) {
            isLoading = true
            viewModel.loadPackageHistory()
        }
    }

    /**
     * Returns the binding's container view as the content root.
     */
    override fun inflateContentView(bundle: Bundle?): ViewGroup {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_subscription_history)
        return dataBinding.container
    }
}
