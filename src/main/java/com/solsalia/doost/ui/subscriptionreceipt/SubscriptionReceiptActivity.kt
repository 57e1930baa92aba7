/*
 * Shows one purchase receipt handed over in the launching intent. initData reads the receipt from
 * the extras, stores it in the view model's saleHistory field, picks a status message by package
 * type and binds the view model to the layout. The header's click handler reads saleHistory again
 * only when clicked and opens the receipt's terms link in the in-app browser.
 */
package com.solsalia.doost.ui.subscriptionreceipt

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ListItemBinding
import app.subscription.history.SubscriptionHistoryViewModel
import app.ui.base.BaseActivity
import app.ui.intent.IntentBuilder
import com.solsalia.doost.R
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar
import app.payments.type.PackageType
import com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity.SaleHistoryDetail

class SubscriptionReceiptActivity : BaseActivity<SubscriptionHistoryViewModel>() {
    private lateinit var dataBinding: ListItemBinding

    override fun getViewModelClass(): Class<SubscriptionHistoryViewModel> {
        return SubscriptionHistoryViewModel::class.java
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        // dataBinding is lateinit, and initData and observeData both dereference it, so it has to
        // be assigned here first.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_receipt)
        return dataBinding.rowContainer
    }

    override fun initViews() {
        //no implementation
    }

    override fun initData() {
        intent.extras?.apply {
            // The receipt is null when the key or the whole extras bundle is missing; saleHistory
            // is then left untouched.
            val selectedReceipt = getParcelable<SaleHistoryDetail>("RECEIPT_DATA")
            selectedReceipt?.apply {
                viewModel.saleHistory.set(this)
                // Package types other than these two leave statusMessage unset.
                when (packageType) {
                    PackageType.SUBSCRIPTION_PACKAGE -> viewModel.statusMessage.set(
                        getString(R.string.subs_receipt_date)
                    )
                    PackageType.DOOST_PACKAGE -> viewModel.statusMessage.set(
                        getString(R.string.doost_package_receipt_date)
                    )
                    else -> {
                        //no implementation
                    }
                }
            }
        }
        // This sits outside the extras block, so the layout is bound even when no receipt arrived.
        dataBinding.setItem(viewModel)
    }

    override fun observeData() {
        dataBinding.headerText.setOnClickListener {
            // A missing receipt or a null link makes the click do nothing.
            viewModel.saleHistory.get()?.termsAndConditionsLink?.let { link ->
                val intentBuilder = IntentBuilder(this@SubscriptionReceiptActivity, WebBrowserActivity::class.java)
                intentBuilder.extras = Bundle().apply {
                    putString("URL", link)
                    putSerializable(
                        "TOOLBAR_TYPE",
                        GoopToolbar.ToolbarType.REGULAR
                    )
                }
                intentBuilder.build().start()
            }
        }
    }

}
