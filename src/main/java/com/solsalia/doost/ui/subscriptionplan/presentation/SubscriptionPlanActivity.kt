/*
 * Shows the user's subscription or package plan and lets them replace the payment card through an
 * embedded web page. initData uses stored session and subscriber flags to choose which detail to
 * load, and connects the renderers. observeData wires the buttons: the update button asks the view
 * model for a card update, and its result reaches the initViews observer, which builds a WebView
 * and loads the returned HTML. The WebViewClient then checks each page URL for success or failure,
 * logs analytics, returns to the native screen and refreshes the details. dataBinding is assigned
 * in inflateContentView and must exist before any other callback touches it.
 */
package com.solsalia.doost.ui.subscriptionplan.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2 as SeltanorEvent
import app.subscription.payment.usecase.UpdateCreditCardUseCase
import app.solvalio.presentation.DoostPackageDetailRenderer
import app.solvalio.presentation.SubscriptionDetailRenderer
import app.solvalio.presentation.SubscriptionPlanViewModel
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.intent.IntentBuilder
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.showSnackbar
import app.util.call
import app.util.getIpAddress
import com.solsalia.doost.R
import app.databinding.SubscriptionDetailBinding
import com.solsalia.doost.ui.solvalio.data.request.DoostPackageDetailRequest
import com.solsalia.doost.ui.solvalio.domain.model.SubscriptionInfoType
import com.solsalia.doost.ui.subscriptionpaymenthistory.presentation.SubscriptionHistoryActivity

class SubscriptionPlanActivity : BaseActivity<SubscriptionPlanViewModel>() {

    /**
     * A new WebView replaces this on every card-update result. Because it is lateinit, reading it
     * before the first result throws UninitializedPropertyAccessException.
     */
    lateinit var updateCCWebView: WebView

    // Watches the payment page for its success and failure redirects
    private var webViewClient: WebViewClient = object : WebViewClient() {

        // For a given URL, WebView calls onPageStarted before onPageFinished, so the native screen
        // is already back when this runs. On success it wipes the page history and cache, shows a
        // confirmation snackbar anchored on footerLayout and fetches the subscription detail
        // again, so the renderer gets fresh data.
        override fun onPageFinished(view: WebView, url: String) {

            // The check is a plain substring test on the whole URL, so a match anywhere in it
            // counts, including in the query string.
            if (url.contains("PaymentSuccess")) {
                updateCCWebView.clearHistory()
                updateCCWebView.clearCache(true)
                dataBinding.footerLayout.showSnackbar(
                    getString(
                        R.string.super_doost_kk_updated
                    ),
                    R.drawable.ic_check_circle
                ) {
                }
                viewModel.fetchSubscriptionDetail()
            }
        }

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            // Reacting when the page starts hides the WebView before the success page is drawn.
            // The analytics pair depends on subscriptionInfoType: UPDATE_INFO logs a subscription
            // payment success, and every other type, CANCEL_INFO included, logs a credit card
            // update.
            if (url.contains("PaymentSuccess")) {

                if (viewModel.subscriptionInfoType == SubscriptionInfoType.UPDATE_INFO) {
                    trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_SUCCESS)
                    trackSeltanorEvent(
                        hashMapOf("OM.sps" to "success"),
                        SeltanorEvent.SUBS_PAYMENT_SUCCESS
                    )
                } else {
                    trackSeltanorEvent(
                        hashMapOf("OM.ccu" to "success"),
                        SeltanorEvent.CREDIT_CARD_UPDATED
                    )
                    trackAdjustEvent(AnalyticsEvent.CREDIT_CARD_UPDATED)
                }


                // Brings back the native plan screen and its toolbar title in place of the web
                // page.
                dataBinding.ccUpdateNativeScreen.visibility = View.VISIBLE
                dataBinding.updateCCWebViewContainer.visibility = View.GONE
                dataBinding.appToolbar.setTitle(getString(R.string.subscription_plan))
            } else if (url.contains("PaymentFailure")) {

                // Only UPDATE_INFO failures open a dialog. Any other type just logs
                // CREDIT_CARD_FAILED and falls back to the native screen.
                if (viewModel.subscriptionInfoType == SubscriptionInfoType.UPDATE_INFO) {
                    trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_FAILED)
                    showDialog(
                        DialogViewEntity(
                            this@SubscriptionPlanActivity.getString(R.string.warning),
                            getString(R.string.update_credit_card_fail_msg),
                            getString(R.string.retry_btn_in_dialog_box),
                            getString(R.string.call_call_center),
                            true,
                            {
                                // Retry sends the same card-update request again. paymentRetry is
                                // read when the button is pressed, so it stays true only while the
                                // type is still UPDATE_INFO. A new result then rebuilds the
                                // WebView through initViews.
                                viewModel.updateCreditCard(
                                    UpdateCreditCardUseCase.Params(
                                        paymentRetry = viewModel.subscriptionInfoType == SubscriptionInfoType.UPDATE_INFO
                                    )
                                )
                            },
                            {
                                this@SubscriptionPlanActivity.call(
                                    "900000000000"
                                )
                            }
                        )
                    )

                    trackSeltanorEvent(
                        hashMapOf("OM.sps" to "fail"),
                        SeltanorEvent.SUBS_PAYMENT_FAILED
                    )
                } else {

                    trackAdjustEvent(AnalyticsEvent.CREDIT_CARD_FAILED)
                    trackSeltanorEvent(
                        hashMapOf("OM.ccu" to "fail"),
                        SeltanorEvent.CREDIT_CARD_FAILED
                    )
                }

                // Both failure branches end on the native screen. Unlike success, they leave the
                // toolbar title as it is and keep the WebView history.
                dataBinding.ccUpdateNativeScreen.visibility = View.VISIBLE
                dataBinding.updateCCWebViewContainer.visibility = View.GONE
            }
        }
    }

    override fun getViewModelClass(): Class<SubscriptionPlanViewModel> {
        return SubscriptionPlanViewModel::class.java
    }

    override fun initViews() {
        // Each emission builds a fresh WebView, and removeAllViews drops the previous one. The
        // container therefore holds at most one view, and updateCCWebView always points at the one
        // on screen.
        viewModel.updateCreditCardResult.observe(this) {
            updateCCWebView = WebView(this)

            with(dataBinding.updateCCWebViewContainer) {
                removeAllViews()
                dataBinding.ccUpdateNativeScreen.visibility = View.GONE
                visibility = View.VISIBLE
                addView(updateCCWebView)
            }

            // If the HTML is empty, the container is still shown with a blank WebView and the
            // native screen stays hidden. Back then restores the native screen, because the blank
            // view has no history.
            if (it.htmlContent.isNotEmpty()) {

                val webSettings = updateCCWebView.settings
                // JavaScript is enabled and the client attached before loading, so the very first
                // navigation is already watched.
                webSettings.javaScriptEnabled = true
                updateCCWebView.webViewClient = webViewClient
                // The page comes from the view model's HTML string rather than from a URL, with
                // empty base and history URLs.
                updateCCWebView.loadDataWithBaseURL(
                    "",
                    it.htmlContent,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        }
    }

    lateinit var dataBinding: SubscriptionDetailBinding

    override fun initData() {
        // A logged-in user with an active package sees package details. Otherwise, a subscriber
        // sees subscription details and the payment card section.
        if (!preferenceHelper.sessionId.isNullOrEmpty() && preferenceHelper.isPackageActive) {
            with(viewModel.doostPackageDetailUseCase) {

                // execute gets the view model and the service call built here. The request's
                // userName and sessionId are filled in after construction from the repository's
                // preferences.
                execute(
                    this@SubscriptionPlanActivity.viewModel,
                    repository.remoteDataSource.rsaService.fetchPackageDetail(
                        DoostPackageDetailRequest(
                            1,
                            1,
                            "",
                            getIpAddress(true)
                        ).apply {
                            userName = repository.preferenceHelper.userName
                            sessionId = repository.preferenceHelper.sessionId
                        }
                    )
                )
            }

            // Hides the views that only apply to subscriptions and shows the package title
            // instead.
            dataBinding.paymentInstrumentContainer.visibility = View.GONE

            dataBinding.noteFooterText.visibility = View.GONE
            dataBinding.subsPlanType.visibility = View.GONE
            dataBinding.noteDetailText.visibility = View.GONE
            dataBinding.subsPlanAutoRenewal.visibility = View.GONE
            dataBinding.appToolbar.setTitle(getString(R.string.super_doost_package_plan))
        } else if (preferenceHelper.isSubscriber) {
            viewModel.fetchSubscriptionDetail()
            dataBinding.paymentInstrumentContainer.visibility = View.VISIBLE
        }
        dataBinding.setDetailState(viewModel)
        // These are registered after the fetch calls. LiveData gives an observer its latest value
        // once it becomes active, so a result posted earlier is still rendered.
        viewModel.subscriptionDetailLiveData.observe(this, SubscriptionDetailRenderer(this))
        viewModel.doostPackageDetailLiveData.observe(this, DoostPackageDetailRenderer(this))
    }

    override fun observeData() {
        dataBinding.btnCallCenter.setSafeOnClickListener {
            // In cancel mode, the button finishes with RESULT_OK and the SUBS_PLAN_TO_GO_LANDING
            // flag for the caller. In every other mode it dials the fixed number.
            if (viewModel.subscriptionInfoType == SubscriptionInfoType.CANCEL_INFO) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putBoolean("SUBS_PLAN_TO_GO_LANDING", true)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                call("900000000000")
            }
        }
        dataBinding.paymentHistory.setSafeOnClickListener {
            IntentBuilder(
                this@SubscriptionPlanActivity,
                SubscriptionHistoryActivity::class.java
            )
                .build()
                .start()
        }

        // This is where the card-update flow starts: the result arrives through
        // updateCreditCardResult in initViews, which opens the payment page.
        dataBinding.paymentInstrumentUpdateBtn.setSafeOnClickListener {
            viewModel.updateCreditCard(
                UpdateCreditCardUseCase.Params(
                    paymentRetry = viewModel.subscriptionInfoType == SubscriptionInfoType.UPDATE_INFO
                )
            )
        }
    }

    /**
     * While the web page is visible, back first walks the WebView history. For example, after two
     * in-page navigations, two presses go back and a third restores the native screen and clears
     * the history. Outside the web page, back acts as usual.
     */
    override fun onBackPressed() {
        if (dataBinding.updateCCWebViewContainer.visibility == View.VISIBLE) {
            if (updateCCWebView.canGoBack()) {
                updateCCWebView.goBack()
            } else {
                dataBinding.ccUpdateNativeScreen.visibility = View.VISIBLE
                dataBinding.updateCCWebViewContainer.visibility = View.GONE
                dataBinding.appToolbar.setTitle(getString(R.string.subscription_plan))
                updateCCWebView.clearHistory()
                updateCCWebView.clearCache(true)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_subscription_plan
        )
        // Returns footerLayout, the same view that anchors the success snackbar, as the content
        // root handed to BaseActivity.
        return dataBinding.footerLayout
    }
}
