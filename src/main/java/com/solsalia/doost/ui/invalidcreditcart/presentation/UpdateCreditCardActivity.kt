/*
 * Lets the user update the card behind a failed subscription payment, either by loading a card
 * update web page or by retrying the payment directly. The primary button asks the view model to
 * update the card. Non-empty HTML from that result is loaded into a newly created WebView.
 * webViewClient then swaps the native screen for the web container and reacts to success and
 * failure URLs. The secondary button sends a retry request, and paymentRetryResult reports its
 * outcome. Both success routes record analytics, set RESULT_OK with a message and finish. Back
 * presses step through web history first.
 */
package com.solsalia.doost.ui.invalidcreditcart.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.Resource
import app.databinding.ButtonsBaseBinding
import app.subscription.payment.usecase.UpdateCreditCardUseCase
import app.subscription.viewmodel.SubsPaymentRetryViewModel
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.showSnackbar
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.SubsPaymentRetryRequest
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity
import app.util.call
import app.util.observeNonNull
import app.util.getIpAddress

class UpdateCreditCardActivity : BaseActivity<SubsPaymentRetryViewModel>() {

    private lateinit var dataBinding: ButtonsBaseBinding
    /**
     * Created only when an HTML result arrives. onBackPressed reads it only while the web
     * container is visible, which onPageStarted arranges once a load has begun.
     */
    private lateinit var updateCCWebView: WebView

    companion object {
        const val initialState = 0
    }

    override fun getViewModelClass(): Class<SubsPaymentRetryViewModel> = SubsPaymentRetryViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_credit_card)

        return dataBinding.invalidCreditCardRoot
    }

    override fun initViews() {
        // Each non-empty HTML result replaces any earlier WebView, because the container is
        // emptied first. An empty htmlContent leaves the screen unchanged.
        viewModel.updateCreditCardResult.observeNonNull(this) {
            if (it.htmlContent.isNotEmpty()) {
                updateCCWebView = WebView(this)
                with(dataBinding) {
                    updateCCWebViewContainer.removeAllViews()
                    updateCCWebViewContainer.addView(updateCCWebView)
                    with(updateCCWebView) {
                        settings?.javaScriptEnabled = true
                        webViewClient = this@UpdateCreditCardActivity.webViewClient
                        // The HTML is loaded with empty base and history URLs. The URL checks in
                        // webViewClient therefore act only on pages the content later navigates
                        // to.
                        loadDataWithBaseURL("", it.htmlContent, "text/html", "UTF-8", "")
                    }
                }
            }
        }

        // Only SUCCESS and ERROR are handled, and every other status is ignored. On success the
        // caller gets RESULT_OK plus the message under "UPDATE_COMPLETED_MSG". On error the user
        // stays here and sees a snackbar.
        viewModel.paymentRetryResult.observeNonNull(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val resultIntent = Intent()
                    val bundle = Bundle().apply {
                        putString("UPDATE_COMPLETED_MSG", getString(R.string.update_credit_card_success_msg))
                    }
                    resultIntent.putExtras(bundle)
                    trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_SUCCESS)
                    trackSeltanorEvent(
                        hashMapOf("OM.sps" to "success"),
                        AnalyticsEvent2.SUBS_PAYMENT_SUCCESS
                    )
                    // The result is set before finish so that the launching screen receives the
                    // intent with the message.
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }

                Resource.Status.ERROR -> {
                    trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_FAILED)
                    trackSeltanorEvent(
                        hashMapOf("OM.sps" to "fail"),
                        AnalyticsEvent2.SUBS_PAYMENT_FAILED
                    )
                    dataBinding.invalidCreditCardRoot.showSnackbar(
                        message = getString(R.string.retry_payment_fail_msg),
                        icon = R.drawable.ic_warning
                    ) {}
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // saleEntity is only overwritten when the launching intent carries "INVALID_CARD_INFO",
        // and otherwise keeps whatever the view model already holds.
        intent.extras?.apply {
            getParcelable<DoostSaleViewEntity>("INVALID_CARD_INFO")?.let {
                viewModel.saleEntity = it
            }
        }
        // The layout reads the button state from the view model itself.
        dataBinding.buttonsState = viewModel
    }

    override fun observeData() {
        dataBinding.primaryButton.setSafeOnClickListener {
            viewModel.updateCreditCard(UpdateCreditCardUseCase.Params(paymentRetry = true))
        }

        // Bypasses the view model's own methods. A SubsPaymentRetryRequest is built from fixed
        // values and the device IP, and the stored user name and session id are copied onto it.
        // The use case then runs the service call with the view model passed in.
        dataBinding.secondaryButton.setOnClickListener {
            val retryViewModel = viewModel
            val retryUseCase = retryViewModel.paymentRetryUseCase
            val request = SubsPaymentRetryRequest(1, 1, "", getIpAddress(true))
            request.userName = retryUseCase.repository.preferenceHelper.userName
            request.sessionId = retryUseCase.repository.preferenceHelper.sessionId
            retryUseCase.execute(retryViewModel, retryUseCase.repository.remoteDataSource.rsaService.retrySubscriptionPayment(request))
        }
    }

    /**
     * Runs on every page start. It first switches from the native screen to the web container and
     * sets the toolbar title, then checks the URL. A URL containing "PaymentSuccess" takes the
     * success path. One containing "PaymentFailure" restores the native screen and shows a dialog.
     * The two checks are independent, so a URL containing both strings would run both branches.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            with(dataBinding) {
                ccUpdateNativeScreen.visibility = View.GONE
                updateCCWebViewContainer.visibility = View.VISIBLE
                toolbar.setTitle(getString(R.string.super_doost_plan_payment_type_lbl))
            }
            // This success path ends with the same result intent as a successful direct retry, so
            // the caller cannot tell which route succeeded.
            if (url.contains("PaymentSuccess")) {
                trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_SUCCESS)
                trackSeltanorEvent(
                    hashMapOf("OM.sps" to "success"),
                    AnalyticsEvent2.SUBS_PAYMENT_SUCCESS
                )
                dataBinding.ccUpdateNativeScreen.visibility = View.VISIBLE
                dataBinding.updateCCWebViewContainer.visibility = View.GONE
                val resultIntent = Intent()
                val bundle = Bundle().apply {
                    putString("UPDATE_COMPLETED_MSG", getString(R.string.update_credit_card_success_msg))
                }
                resultIntent.putExtras(bundle)
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            if (url.contains("PaymentFailure")) {
                dataBinding.ccUpdateNativeScreen.visibility = View.VISIBLE
                dataBinding.updateCCWebViewContainer.visibility = View.GONE
                trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_FAILED)
                trackSeltanorEvent(
                    hashMapOf("OM.sps" to "fail"),
                    AnalyticsEvent2.SUBS_PAYMENT_FAILED
                )
                // The dialog's first button repeats the card update request, which can bring new
                // HTML into a fresh WebView. The second button places a call through call.
                showDialog(
                    DialogViewEntity(
                        title = getString(R.string.warning),
                        message = getString(R.string.update_credit_card_fail_msg),
                        firstBtnName = getString(R.string.retry_btn_in_dialog_box),
                        secondBtnName = getString(R.string.call_call_center),
                        cancellable = true,
                        firstBtnTask = { viewModel.updateCreditCard(UpdateCreditCardUseCase.Params(paymentRetry = true)) },
                        secondBtnTask = { call("900000000000") }
                    )
                )
            }
        }
    }

    /**
     * While the web container is visible, back first steps through the WebView history. When there
     * is none left, it restores the native screen, clears the title and clears the WebView's
     * history and cache, instead of leaving the activity. Only when the native screen is showing
     * does back fall through to the default behaviour.
     */
    override fun onBackPressed() {
        with(dataBinding) {
            if (updateCCWebViewContainer.visibility == View.VISIBLE) {
                if (updateCCWebView.canGoBack()) {
                    updateCCWebView.goBack()
                } else {
                    ccUpdateNativeScreen.visibility = View.VISIBLE
                    updateCCWebViewContainer.visibility = View.GONE
                    toolbar.setTitle("")
                    updateCCWebView.apply {
                        clearHistory()
                        clearCache(true)
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
    }
}
