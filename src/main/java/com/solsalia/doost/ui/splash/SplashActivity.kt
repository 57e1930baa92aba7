package com.solsalia.doost.ui.splash

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.Resource
import app.analytics.Status
import app.databinding.ContainerBinding
import app.startup.StartDestination
import app.startup.StartViewModel
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.util2.compareVersion
import app.util.observeNonNull
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.ui.onboarding.OnBoardingActivity
import unnamed.SplashMarketAction

/**
 * The launcher: makes sure there is an API token, checks the app's version against the store's,
 * reports the app and the link it was opened with, then opens the dashboard when a session is
 * signed in, or the onboarding when none is.
 */
class SplashActivity : BaseActivity<StartViewModel>() {

    private lateinit var dataBinding: ContainerBinding

    override fun getViewModelClass() = StartViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup? {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        return dataBinding.container
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
    }

    override fun initViews() {
        viewModel.tokenResult.observeNonNull(this) { result ->
            if (result.status == Status.SUCCESS) {
                result.data?.let {
                    preferenceHelper.token = it.accessToken
                    preferenceHelper.refreshToken = it.refreshToken
                }
                viewModel.requestCustomerParameters()
            }
        }
        viewModel.customerParametersResult.observeNonNull(this, UpdateCheckListener(this))
        viewModel.appInfoResult.observeNonNull(this) { result ->
            if (result.status == Status.SUCCESS) {
                preferenceHelper.isAppInfoSent = true
            }
        }
        viewModel.tokenInfoResult.observeNonNull(this) { result ->
            if (result.status == Status.SUCCESS) {
                result.data?.let {
                    preferenceHelper.setSubscriberStatus(it.subscribers)
                    preferenceHelper.setPackageStatus(it.doostPackage)
                    preferenceHelper.setPackagePaid(it.doostPackagePaid)
                    if (it.smsValidation) {
                        viewModel.destination = StartDestination.DASHBOARD
                    }
                }
                openDestination()
            }
        }
    }

    override fun observeData() {
        // A token is created only when none is stored; the version check follows either way.
        if (preferenceHelper.token.isNullOrEmpty()) {
            viewModel.requestToken()
        } else {
            viewModel.requestCustomerParameters()
        }
    }

    /**
     * Goes on after the version check: reports the app once, keeps and reports the link the app
     * was opened with, then asks about the stored session, if there is one.
     */
    fun continueStartup() {
        if (!preferenceHelper.isAppInfoSent) {
            viewModel.requestAppInfo()
        }
        intent.data?.toString()?.let { link ->
            preferenceHelper.setDeeplinkData(link)
            viewModel.requestDeepLinkInfo(link)
        }
        if (preferenceHelper.sessionId.isNullOrEmpty()) {
            openDestination()
        } else {
            viewModel.requestTokenInfo()
        }
    }

    private fun openDestination() {
        when (viewModel.destination) {
            StartDestination.DASHBOARD -> navigateToDashboard()
            StartDestination.ON_BOARDING -> navigateTo(OnBoardingActivity::class.java)
        }
        finish()
    }

    /**
     * Stores the dictionaries of custom parameter set 5 and compares the store's versions with
     * this one: below the forced version the user can only update or quit, below the latest one
     * update or go on later.
     */
    class UpdateCheckListener(@JvmField val activity: SplashActivity) : (Resource<CustomResponseFive>) -> Unit {

        override fun invoke(result: Resource<CustomResponseFive>) {
            if (result.status != Status.SUCCESS) return
            val parameters = result.data ?: return
            activity.preferenceHelper.setDicList(parameters.dicList)
            // Huawei's versions count only where Huawei services stand in for missing Google ones.
            val huawei = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS &&
                    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity) == ConnectionResult.SUCCESS
            val forceVersion = if (huawei) parameters.huaweiForceVersion else parameters.androidForceVersion
            val lastVersion = if (huawei) parameters.huaweiLastVersion else parameters.androidLastVersion
            when {
                forceVersion.compareVersion() -> activity.showDialog(
                    DialogViewEntity(
                        title = activity.getString(R.string.force_update_title),
                        message = activity.getString(R.string.force_update_sub_title),
                        firstBtnName = activity.getString(R.string.force_update_first_btn_name),
                        secondBtnName = activity.getString(R.string.force_update_second_btn_name),
                        cancellable = false,
                        firstBtnTask = SplashMarketAction(0, this),
                        secondBtnTask = SplashMarketAction(1, this)
                    )
                )
                lastVersion.compareVersion() -> activity.showDialog(
                    DialogViewEntity(
                        title = activity.getString(R.string.force_update_title),
                        message = activity.getString(R.string.optional_update_sub_title),
                        firstBtnName = activity.getString(R.string.force_update_first_btn_name),
                        secondBtnName = activity.getString(R.string.optional_update_second_btn_name),
                        cancellable = false,
                        firstBtnTask = SplashMarketAction(2, this),
                        secondBtnTask = SplashMarketAction(3, this)
                    )
                )
                else -> activity.continueStartup()
            }
        }
    }
}
