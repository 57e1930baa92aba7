/*
 * Shows the user's subscription or package state and runs the web checkout flows for both.
 * inflateContentView picks Google or Huawei services first. initData then asks the view model for
 * token info, or goes straight to subscription detail when the intent flag is set. The loginState
 * observer stores the returned flags in preferences and chooses either a detail fetch or an
 * in-page package checkout. Detail results either fill the feature list or, for SUCCESS_LANDING,
 * swap the screen for a checkout WebView. Each WebView client reacts to page URLs, and
 * shouldRefreshOnResume makes onResume reload data after a result screen closes.
 */
package com.solsalia.doost.ui.solvalio.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.ui.invalidcreditcart.presentation.UpdateCreditCardActivity
import com.solsalia.doost.ui.solvalio.domain.model.DoostPackageInfoType
import com.solsalia.doost.ui.solvalio.domain.model.SubscriptionInfoType
import com.solsalia.doost.ui.subscriptionplan.presentation.SubscriptionPlanActivity
import com.solsalia.doost.ui.subscriptionsuccess.presentation.SubscriptionSuccessActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.Status
import app.databinding.ListBinding2
import app.ui.intent.IntentBuilder
import app.location.MapServiceType
import app.util.toViewEntity as toDoostPackageViewEntity
import app.subscription.mapper.toViewEntity
import app.subscription.ui.ActivityDetailClickListener
import app.subscription.ui.ActivityItemClickListener
import app.subscription.ui.LoadUrlWithHeaders
import app.subscription.ui.ProgressWebChromeClient
import app.subscription.ui.SubscriptionTypeAdapter
import app.subscription.ui.SubscriptionViewModel
import app.subscription.ui.WebBrowserBottomSheet
import app.ui.base.BaseActivity
import app.ui.util2.showSnackbar

class SolvaLioActivity : BaseActivity<SubscriptionViewModel>() {

    companion object {
        /**
         * Tag used when showing the bottom sheet; it holds the simple name of
         * WebBrowserBottomSheet, not of this activity.
         */
        val TAG = WebBrowserBottomSheet::class.simpleName
    }

    /**
     * Bound in inflateContentView; every other method reads it, so none may run before the content
     * view is inflated.
     */
    lateinit var dataBinding: ListBinding2
    /**
     * Created anew on each setupSuperDoostWebView call, replacing whatever the container held;
     * kept so the cancel path and onDestroy can clear it.
     */
    private var superDoostWebView: WebView? = null
    private var doostPackageWebView: WebView? = null
    /**
     * Set in inflateContentView before any WebView setup, then read when fetching the advertising
     * id and building the "x-dt" header.
     */
    lateinit var distributeType : MapServiceType
    /**
     * Starts true; code that launches a result screen sets it false so the next onResume reloads
     * state, and onResume sets it back to true.
     */
    private var shouldRefreshOnResume = true

    override fun getViewModelClass() = SubscriptionViewModel::class.java

    // Opens the given url in the in-app browser sheet
    fun openWebBrowser(url: String) {
        WebBrowserBottomSheet.newInstance(url).show(supportFragmentManager, TAG)
    }

    /**
     * Hides the list and toolbar and shows a fresh WebView that loads the subscription checkout
     * with identity headers. Called for SUCCESS_LANDING, for the cancel link, and after a plan
     * result that asks for the landing page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupSuperDoostWebView() {

        superDoostWebView = WebView(this)

        // Dropping earlier views keeps only one checkout WebView attached at a time.
        dataBinding.landingWebViewContainer.removeAllViews()
        dataBinding.landingWebViewContainer.addView(superDoostWebView)
        dataBinding.container.visibility = View.GONE
        dataBinding.toolbar.visibility = View.GONE
        dataBinding.landingWebViewContainer.visibility = View.VISIBLE

        // Registers the Adjust web bridge on this view so page scripts can send tracking events;
        // onDestroy unregisters it.
        com.adjust.sdk.webbridge.AdjustBridge.registerAndGetInstance(application, superDoostWebView)

        superDoostWebView?.run {

            webViewClient = superDoostClient
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    // Shows the spinner early in a load and hides it near the end: progress 5
                    // shows it, 50 changes nothing, 95 dismisses it.
                    if (newProgress < 11) {
                        showProgress()
                    }
                    if (newProgress >= 90) {
                        dismissProgress()
                    }
                }
            }

            // JavaScript, script-opened windows and DOM storage are enabled for the checkout
            // pages; onDestroy later wipes storage and cookies.
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true

            val header = HashMap<String, String>()
            // The URL loads only inside the callback, so nothing loads until the id arrives. The
            // headers carry that id, "gps" or "hms" chosen from distributeType, and the saved
            // token when one exists.
            fetchAdvertisingId(distributeType) { id: String ->
                header["x-did"] = id
                header["x-dt"] = if (distributeType == MapServiceType.GOOGLE_SERVICES) "gps" else "hms"
                preferenceHelper.token?.let { header.put("Token", it) }
                loadUrl("https://subscription.example/web/super-doost/", header)
            }
        }
    }

    /**
     * Routes on each page start by URL, ignoring case: "/welcome" means payment success, "/error"
     * means failure, and the cancel path closes the flow. The checks run in that order, so a URL
     * containing both "/welcome" and "/error" counts as success.
     */
    private val superDoostClient = object : WebViewClient() {
        override fun onPageStarted(web: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(web, url, favicon)
            if (url?.contains("/welcome", true) == true) {
                trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_SUCCESS)
                // Success marks the user as a subscriber and clears both package flags.
                preferenceHelper.setSubscriberStatus(true)
                preferenceHelper.setPackageStatus(false)
                preferenceHelper.setPackagePaid(false)
                val map = HashMap<String,String>()
                map["OM.sps"] = "success"

                // On the first load the success screen opens and the refresh is left to onResume;
                // on later loads the detail is fetched here and a snackbar confirms the card
                // update.
                if(viewModel.isFirstLoad) {
                    shouldRefreshOnResume = false
                    IntentBuilder(
                        this@SolvaLioActivity,
                        SubscriptionSuccessActivity::class.java
                    ).build().start()
                }
                else {
                    viewModel.fetchSubscriptionDetail()
                    dataBinding.subscriptionRoot.showSnackbar(getString(R.string.update_credit_card_success_msg),R.drawable.ic_check_circle){}
                }
                trackSeltanorEvent(map,AnalyticsEvent2.SUBS_PAYMENT_SUCCESS)
            } else if (url?.contains("/error", true) == true) {
                trackAdjustEvent(AnalyticsEvent.SUBS_PAYMENT_FAILED)
                val map = hashMapOf("OM.sps" to "fail")
                trackSeltanorEvent(map,AnalyticsEvent2.SUBS_PAYMENT_FAILED)
                // Failure hides the checkout view before the error dialog appears.
                dataBinding.landingWebViewContainer.visibility = View.GONE
                showErrorDialog(getString(R.string.fail_payment), true)

            } else if (url?.contains("/web/super-doost/cancel", true) == true) {
                // Leaves through the back handling, then clears the checkout cache.
                onBackPressed()
                superDoostWebView?.clearCache(true)
            }
        }
    }

    /**
     * Uses the same routing as superDoostClient, but for the package checkout, and also matches
     * "PaymentSuccess" and "PaymentFailure" anywhere in the URL.
     */
    private val doostPackageClient = object : WebViewClient() {
        override fun onPageStarted(web: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(web, url, favicon)

            if (url?.contains("PaymentSuccess", true) == true || url?.contains("/welcome", true) == true) {
                // The success branch and the failure branch both set the package paid and active
                // flags to true.
                preferenceHelper.setPackagePaid(true)
                preferenceHelper.setPackageStatus(true)
                trackAdjustEvent(AnalyticsEvent.DOOST_PACKAGE_PAYMENT_SUCCESS)
                val map = hashMapOf("OM.superDoostPackage" to "success")
                // Set to false so that returning from the success screen reloads the data in
                // onResume.
                shouldRefreshOnResume = false
                IntentBuilder(
                    this@SolvaLioActivity,
                    SubscriptionSuccessActivity::class.java
                ).build().start()

                dataBinding.landingWebViewContainer.visibility = View.GONE
                trackSeltanorEvent(map,AnalyticsEvent2.DOOST_PACKAGE_PAYMENT_SUCCESS)
            } else if (url?.contains("PaymentFailure", true) == true || url?.contains("/error", true) == true) {
                trackAdjustEvent(AnalyticsEvent.DOOST_PACKAGE_PAYMENT_FAILED)
                preferenceHelper.setPackagePaid(true)
                preferenceHelper.setPackageStatus(true)
                val map = hashMapOf("OM.superDoostPackage" to "fail")
                trackSeltanorEvent(map,AnalyticsEvent2.DOOST_PACKAGE__PAYMENT_FAILED)

                dataBinding.landingWebViewContainer.visibility = View.GONE
                showErrorDialog(getString(R.string.fail_payment), true)

            } else if (url?.contains("/web/doost-package/cancel", true) == true) {
                onBackPressed()
                doostPackageWebView?.clearCache(true)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {

        // Stores the login payload in preferences, then lets the stored flags choose one branch,
        // checked in order. The subscriber flag wins over any package state: a subscriber with an
        // active package still only fetches subscription detail.
        viewModel.loginState.observe(this) {
            preferenceHelper.userName = preferenceHelper.userName
            preferenceHelper.sessionId = it?.data?.sessionId
            preferenceHelper.setSubscriberStatus(it?.data?.subscribers)
            preferenceHelper.setPackageStatus(it?.data?.doostPackage)
            preferenceHelper.setPackagePaid(it?.data?.doostPackagePaid)

            when {
                preferenceHelper.isSubscriber -> {
                    viewModel.fetchSubscriptionDetail()
                }
                // An active but unpaid package opens the package checkout in a new WebView in
                // place of the list.
                preferenceHelper.isPackageActive && !preferenceHelper.isPackagePaid -> {
                    preferenceHelper.setPackageShowed(true)
                    doostPackageWebView = WebView(this)

                    dataBinding.landingWebViewContainer.removeAllViews()
                    dataBinding.landingWebViewContainer.addView(doostPackageWebView)
                    dataBinding.container.visibility = View.GONE
                    dataBinding.toolbar.visibility = View.GONE
                    dataBinding.landingWebViewContainer.visibility = View.VISIBLE

                    com.adjust.sdk.webbridge.AdjustBridge.registerAndGetInstance(
                        application,
                        doostPackageWebView
                    )

                    doostPackageWebView?.run {

                        webViewClient = doostPackageClient
                        webChromeClient = ProgressWebChromeClient(this@SolvaLioActivity)

                        settings.javaScriptEnabled = true
                        settings.javaScriptCanOpenWindowsAutomatically = true
                        settings.domStorageEnabled = true

                        val header = HashMap<String, String>()
                        // Here the id callback is a LoadUrlWithHeaders built from this view, the
                        // empty header map and the activity, rather than an inline lambda.
                        fetchAdvertisingId(distributeType,LoadUrlWithHeaders(this,header,this@SolvaLioActivity))
                    }
                    dataBinding.subscriptionInfoTitle.text =
                        getString(R.string.super_doost_package_feature_lbl)
                }
                // A paid, active package shows the package features by fetching the package
                // detail.
                preferenceHelper.isPackageActive && preferenceHelper.isPackagePaid -> {
                    preferenceHelper.setPackageShowed(true)
                    dataBinding.subscriptionInfoTitle.text =
                        getString(R.string.super_doost_package_feature_lbl)
                    viewModel.fetchPackageDetail()
                }
                else -> {
                    viewModel.fetchSubscriptionDetail()
                }
            }
        }

        // Drives the screen from the subscription detail state.
        viewModel.subscriptionDetail.observe(this) {
            when (it.status) {

                Status.IN_PROGRESS -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // Clearing isFirstLoad here makes later "/welcome" pages in superDoostClient
                    // reload in place instead of opening the success screen.
                    viewModel.isFirstLoad = false
                    dataBinding.container.visibility = View.VISIBLE
                    dataBinding.toolbar.visibility = View.VISIBLE
                    dataBinding.landingWebViewContainer.visibility = View.GONE
                    // The adapter is null when the data or its sale properties are missing; the
                    // list then gets a null adapter and no click listener.
                    val adapter = it.data?.toViewEntity()
                        ?.saleProperties?.let { saleList ->
                        SubscriptionTypeAdapter().apply {
                            featureList = saleList
                        }
                    }

                    dataBinding.featureList.adapter = adapter
                    adapter?.onItemClick = ActivityItemClickListener(this)
                    // The info type decides whether the action area shows and which label
                    // featureTitle gets. INFO hides the area and EMPTY shows it unchanged.
                    // UPDATE_INFO and CANCEL_INFO show it with their own labels.
                    when (viewModel.subscriptionInfoType) {
                        SubscriptionInfoType.INFO -> dataBinding.constraintLayout.visibility = View.GONE
                        SubscriptionInfoType.EMPTY -> dataBinding.constraintLayout.visibility =
                            View.VISIBLE
                        SubscriptionInfoType.UPDATE_INFO -> {
                            viewModel.featureTitle.set(getString(R.string.update_info_btn_name))
                            dataBinding.constraintLayout.visibility = View.VISIBLE
                        }
                        SubscriptionInfoType.CANCEL_INFO -> {
                            viewModel.featureTitle.set(getString(R.string.cancel_info_btn_name))
                            dataBinding.constraintLayout.visibility = View.VISIBLE
                        }
                    }
                }
                // A landing result replaces the list with the subscription checkout.
                Status.SUCCESS_LANDING -> {
                    setupSuperDoostWebView()
                }
                else -> {
                    // Any other status, such as an error, only hides the spinner.
                    dismissProgress()
                }
            }
        }

        // For package detail only SUCCESS changes the views, while the spinner is dismissed for
        // every status.
        viewModel.doostPackageDetail.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dataBinding.container.visibility = View.VISIBLE
                    dataBinding.toolbar.visibility = View.VISIBLE
                    dataBinding.landingWebViewContainer.visibility = View.GONE
                    val adapter = it.data?.toDoostPackageViewEntity()
                        ?.saleProperties?.let { saleList ->
                            SubscriptionTypeAdapter().apply {
                                featureList = saleList
                            }
                        }

                    dataBinding.featureList.adapter = adapter
                    adapter?.onItemClick = ActivityDetailClickListener(this)

                    // Only the INFO type shows the action area; other types leave its visibility
                    // as it was.
                    when (viewModel.doostPackageInfoType) {
                        DoostPackageInfoType.INFO -> dataBinding.constraintLayout.visibility = View.VISIBLE
                        else -> { }
                    }
                }
                else -> { }
            }
            dismissProgress()
        }
    }


    override fun initData() {
        dataBinding.viewModel = viewModel
        // The "JUST_OPEN_SUPER_DOOST" extra skips the token request and goes straight to
        // subscription detail. The same choice reruns after a card update result and in onResume.
        if (intent.extras?.getBoolean("JUST_OPEN_SUPER_DOOST", false) == true) {
            viewModel.fetchSubscriptionDetail()
        } else {
            viewModel.requestTokenInfo()
        }
    }

    override fun observeData() {
        // Opens the plan screen with the current sale info under request code 3626; does nothing
        // while saleInfo is empty.
        dataBinding.actionButton.setOnClickListener {
            viewModel.saleInfo.get()?.let {
                IntentBuilder(this@SolvaLioActivity, SubscriptionPlanActivity::class.java).apply {
                    bundle = Bundle().apply {
                        putParcelable("SUBSCRIPTION_PLAN_DATA", it)
                    }
                    requestCode = 3626
                }.build().startForResult()
            }
        }
        dataBinding.linkButton.setOnClickListener {

            // For CANCEL_INFO the link opens the checkout WebView, and for UPDATE_INFO it opens
            // the card update screen under request code 3625; other types do nothing.
            if (viewModel.subscriptionInfoType == SubscriptionInfoType.CANCEL_INFO) {
                setupSuperDoostWebView()
            }
            if (viewModel.subscriptionInfoType == SubscriptionInfoType.UPDATE_INFO) {
                viewModel.saleInfo.get()?.let {
                    IntentBuilder(
                        this@SolvaLioActivity,
                        UpdateCreditCardActivity::class.java
                    ).apply {
                        bundle = Bundle().apply {
                            putParcelable("INVALID_CARD_INFO", it)
                        }
                        requestCode = 3625
                    }.build().startForResult()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so canceled results leave the state unchanged.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                3625 -> {
                    // After a card update, data reloads through initData and the returned message
                    // is shown, but only when the "UPDATE_COMPLETED_MSG" extra is present.
                    data?.extras?.getString("UPDATE_COMPLETED_MSG")?.let {
                        initData()
                        dataBinding.subscriptionRoot.showSnackbar(it, R.drawable.ic_check_circle) {}
                    }
                }
                3626 -> {
                    // After a plan result, a true "SUBS_PLAN_TO_GO_LANDING" opens the checkout and
                    // keeps the flag true. False or missing sets the flag false, so the onResume
                    // that Android runs after onActivityResult reloads the data.
                    shouldRefreshOnResume = data?.extras?.getBoolean("SUBS_PLAN_TO_GO_LANDING") ?: false
                    if(shouldRefreshOnResume)
                        setupSuperDoostWebView()
                }
            }
        }
    }


    override fun onDestroy() {
        // Unregisters the bridge and removes all web storage and cookies, then clears each view's
        // cache, form data, history and SSL choices; super.onDestroy runs last.
        com.adjust.sdk.webbridge.AdjustBridge.unregister()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        superDoostWebView?.run {
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
        }
        doostPackageWebView?.run {
            clearCache(true)
            clearFormData()
            clearHistory()
            clearSslPreferences()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when a flow set the flag to false. It repeats the request choice made in
        // initData, then re-arms the flag so that plain resumes do not refetch.
        if (!shouldRefreshOnResume) {
            if (intent.extras?.getBoolean("JUST_OPEN_SUPER_DOOST", false) == true) {
                viewModel.fetchSubscriptionDetail()
            } else {
                viewModel.requestTokenInfo()
            }
            shouldRefreshOnResume = true
        }

    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        // The binding must be set here because every other method uses dataBinding.
        dataBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_subscription_home)

        // True when Google Play services are not ready, meaning any result other than SUCCESS.
        // Huawei is then chosen only if HMS reports SUCCESS, and Google remains the default when
        // neither is available.
        val googleServicesAvailability =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) != ConnectionResult.SUCCESS

        // Huawei services are only checked when Google services are missing
        distributeType =
            if (googleServicesAvailability && HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
            ) MapServiceType.HUAWEI_SERVICES else MapServiceType.GOOGLE_SERVICES


        // The binding's root view is returned as the activity's content view.
        return dataBinding.subscriptionRoot
    }
}
