/*
 * Runs the home screen. It shows a campaign carousel, wires the call button and the roadside
 * service cards, and sends stored deeplinks and push links to other screens. onCreateView builds
 * the binding and starts the campaign fetch, and setupViews attaches the card listeners.
 * setupObservers reacts to the view model's main menu, RSA case and RSA price results, and
 * onResume runs the RSA case check again each time the screen returns. Each service card goes
 * through handleServiceRequest, which reads the latest RSA case result to either show an info
 * dialog or open the garage screen. The campaigns field is filled by the main menu observer and
 * read by the carousel's page callback for analytics.
 */
package app.home2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.IssueSelection
import app.analytics.Status2
import app.databinding.HomeBinding
import j.a.a.roadside.RoadsideIssueType
import app.ui.intent.IntentBuilder
import app.location.MapServiceType
import app.ui.util2.ViewUtils
import app.ui.util2.setSafeOnClickListener
import app.storage.PreferenceHelper
import app.ui.base.fragment.BaseFragment
import app.ui.dialog.model.DialogViewEntity
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CheckUserRsaCaseResponse
import com.solsalia.doost.data.model.response.ForwardMenuType
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse
import com.solsalia.doost.data.model.response.GetRsaPriceResponse
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.dashboard.campaigns.CampaignDetailActivity
import com.solsalia.doost.ui.garage.GarageActivity
import com.solsalia.doost.ui.myrequests.MyRequestsActivity
import com.solsalia.doost.ui.notificationsettings.NotificationSettingsActivity
import com.solsalia.doost.ui.profile.ProfileActivity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity
import com.solsalia.doost.ui.tracking.TrackingActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.huawei.hms.api.HuaweiApiAvailability
import app.util.call
import app.util.getIpAddress
import app.util.isNotNull
import app.util.isNull
import app.util.observeNonNull
import javax.inject.Inject

/**
 * Main menu of the application
 */
class HomeFragment : BaseFragment<MainMenuViewModel>() {
    /**
     * Injected helper. In this class it is read only for the push token; every other preference
     * read goes through the view model's own helper.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Data binding view
     */
    lateinit var dataBinding: HomeBinding

    /**
     * The last non-empty campaign list from the main menu response, or null until one arrives. The
     * page-change callback looks up the campaign at the carousel position in this list for
     * analytics.
     */
    var campaigns: List<GetMainMenuInfoResponse.MainMenuInfo>? = null

    override fun getViewModelClass(): Class<MainMenuViewModel> {
        return MainMenuViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the container. The view returned at the
        // end is contentLayout, not the binding root.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // A lifecycle owner is needed so that LiveData used in the layout's binding expressions
        // refreshes the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        with(dataBinding.subscriptionBanner) {
            // A tap on the banner opens the SolvaLio screen with JUST_OPEN_SUPER_DOOST set to
            // true.
            root.setSafeOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("JUST_OPEN_SUPER_DOOST", true)
                baseActivity.navigateTo(SolvaLioActivity::class.java, bundle)
            }
        }

        with(dataBinding.vpCampaigns) {

            // The adapter starts without data. The main menu observer gives it the campaign list
            // later, and campaignSelected handles taps on a page.
            this.adapter = CampaignAdapter(this@HomeFragment::campaignSelected)

            dataBinding.dotsIndicator.setViewPager2(this)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Counts onPageSelected calls, so the first selection can be told apart from page
                // changes made later.
                var pageCount = 0

                override fun onPageSelected(position: Int) {
                    // The first callback is skipped, so the cursor events are logged only from the
                    // second selection on.
                    if(pageCount != 0) {
                        baseActivity.trackAdjustEvent(
                            AnalyticsEvent.CAMPAIGN_CURSOR,
                            Pair("CampaignId", "${campaigns?.get(position)?.campaignId}")
                        )
                        val params = HashMap<String, String>()
                        // If campaigns is still null, the string template turns the value into the
                        // text "null".
                        params["OM.slideCarousel"] = "${campaigns?.get(position)?.campaignId}"
                        baseActivity.trackSeltanorEvent(params, AnalyticsEvent2.CAMPAIGN_CURSOR)
                    }
                    pageCount++
                }
            })

            dataBinding.dotsIndicator.setViewPager2(this)

        }

        // Start campaign fetch from server
        viewModel.getCampaign(1, getIpAddress(true))
        // The shimmer keeps running until the main menu observer hides and stops it.
        dataBinding.shimmerViewContainer.startShimmer()

        return dataBinding.contentLayout
    }

    /**
     * Click listener for actions
     */
    class ActionClickListener(
        private val index: Int,
        private val fragment: HomeFragment
    ) : View.OnClickListener {
        /**
         * Picks the action by the fixed index given when the listener was built. Index 0 calls the
         * call centre and logs two analytics events, 1 to 5 map to roadside issue types, and any
         * other index throws.
         */
        override fun onClick(view: View?) {
            when (index) {

                // Action call us
                0 -> {
                    // If the fragment is detached, context is null and the call is skipped, but
                    // both analytics events are still sent.
                    fragment.context?.call("900000000000")
                    fragment.baseActivity.trackAdjustEvent(AnalyticsEvent.HOME_CALL_CENTER)
                    val params = HashMap<String, String>()
                    params["OM.call"] = "home"
                    fragment.baseActivity.trackSeltanorEvent(
                        params,
                        AnalyticsEvent2.HOME_CALL_CENTER
                    )
                }

                // Service ids according to home page's placement
                1 -> handleServiceRequest(fragment, RoadsideIssueType.TOWING_AND_RESCUE)
                2 -> handleServiceRequest(fragment, RoadsideIssueType.FLAT_TIRE)
                3 -> handleServiceRequest(fragment, RoadsideIssueType.JUMP_START)
                4 -> handleServiceRequest(fragment, RoadsideIssueType.LOCKOUT)
                5 -> handleServiceRequest(fragment, RoadsideIssueType.OUT_OF_GAS)

                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Setup view
     */
    override fun setupViews() {
        // Card names do not match their indexes. serviceCard6 gets towing (index 1), cards 2 to 5
        // get indexes 2 to 5, and serviceCard1 handles breakdown through a confirmation dialog.
        with(dataBinding) {
            toolbar.setActionListener(ActionClickListener(0, this@HomeFragment))

            serviceCard6.setActionListener(ActionClickListener(1, this@HomeFragment))

            serviceCard1.setActionListener {
                // The dialog has only a "yes" button, and the breakdown request runs only when
                // that button is pressed.
                baseActivity.showDialog(
                    DialogViewEntity(
                        title = getString(R.string.breakdown_title),
                        message = getString(R.string.breakdown_info),
                        firstBtnName = getString(R.string.yes),
                        firstBtnTask = {
                            handleServiceRequest(
                                this@HomeFragment,
                                RoadsideIssueType.BREAKDOWN
                            )
                        }
                    )
                )
            }

            serviceCard2.setActionListener(ActionClickListener(2, this@HomeFragment))

            serviceCard3.setActionListener(ActionClickListener(3, this@HomeFragment))

            serviceCard4.setActionListener(ActionClickListener(4, this@HomeFragment))

            serviceCard5.setActionListener(ActionClickListener(5, this@HomeFragment))

        }
    }

    override fun setupObservers() {
        viewModel.rsaPriceLiveData.observeNonNull(this) {
            if (it.status == Status2.SUCCESS && it.data != null) {
                // Stores a successful price response in preferences. The checkUserRsaCase observer
                // later reads these stored prices to decide whether to fetch them again.
                viewModel.preferenceHelper.setRsaPrices(it.data!!)
            }
        }
        viewModel.checkUserRsaCaseLiveData.observeNonNull(this) {
            if (it.status == Status2.SUCCESS && it.data != null) {
                val checkUserRsaCaseResponse = it.data ?: return@observeNonNull
                // If the user has an open roadside case, the tracking screen opens at once.
                if (checkUserRsaCaseResponse.rsaService.isNotEmpty()) {
                    val intentBuilder = IntentBuilder(baseActivity, TrackingActivity::class.java)
                    intentBuilder.bundle = Bundle().apply {
                        // Only the first case and the first service id in its list are passed on.
                        putString("CASE_ID", checkUserRsaCaseResponse.rsaService[0].caseId)
                        putString(
                            "SERVICE_ID",
                            checkUserRsaCaseResponse.rsaService[0].serviceIdList[0]
                        )
                    }
                    intentBuilder.build().start()
                }
                // fetch rsa prices when none are stored
                val rsaPrices: GetRsaPriceResponse? =
                    viewModel.preferenceHelper.rsaPrices?.takeIf { it.isNotEmpty() }?.let {

                        // Prices are stored as a JSON string. A null or empty string counts as no
                        // stored prices and skips parsing.
                        Gson().fromJson(it, GetRsaPriceResponse::class.java)
                    }
                // Prices are requested after every successful case check that finds none stored,
                // even when the tracking screen was just opened.
                if (isNull(rsaPrices)) {
                    viewModel.getRsaPrice(viewModel)
                }
            }
        }
        viewModel.mainMenuInfoLiveData.observeNonNull(this) {
            if (it.status == Status2.SUCCESS) {
                // loadingState becomes true only when shortBarInfo has at least one entry. Only
                // the first entry is shown.
                viewModel.loadingState.set(!it.data?.shortBarInfo.isNullOrEmpty())
                it.data?.shortBarInfo?.let {
                    if (it.isNotEmpty())
                        viewModel.shortBarInfo.set(it[0])
                }

                it.data?.mainMenuInfo?.let {
                    if (it.isNotEmpty()) {
                        // An empty or missing list leaves the earlier campaigns and adapter data
                        // as they were.
                        campaigns = it
                        (dataBinding.vpCampaigns.adapter as CampaignAdapter).apply {
                            campaignList = it
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            // The shimmer is swapped for the content on every emission, failed ones included.
            dataBinding.shimmerViewContainer.visibility = View.GONE
            dataBinding.scrollView.visibility = View.VISIBLE
            dataBinding.shimmerViewContainer.stopShimmer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any issue left selected in an earlier flow each time the screen is shown again.
        IssueSelection.selectedIssue = RoadsideIssueType.NONE
        // loadingState is true only for users who are neither subscribers nor have a paid package.
        // The main menu observer may overwrite it later.
        viewModel.loadingState.set(!viewModel.preferenceHelper.isSubscriber && !viewModel.preferenceHelper.isPackagePaid)
        // The result lands in checkUserRsaCaseLiveData. Both its observer and handleServiceRequest
        // read that value.
        viewModel.checkUserRsaCase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The push deeplink value is turned straight into an Int for the campaign id.
        val campID = viewModel.preferenceHelper.pushDeeplinkData?.toInt()
        // Reads campaign_id from the stored link's query. For example, a link ending in
        // "?campaign_id=42" gives 42. A value that is not numeric gives null.
        val campID2 = viewModel.preferenceHelper.deeplinkData?.let {
            Uri.parse(it)?.getQueryParameter("campaign_id")?.toIntOrNull()
        }
        val redirect = viewModel.preferenceHelper.deeplinkData?.let {
            Uri.parse(it)?.getQueryParameter("redirect")
        }
        val pushRedirect = viewModel.preferenceHelper.pushDeeplinkRedirect
        val pushBrowserUrl = viewModel.preferenceHelper.pushDeeplinkBrowserData
        val pushNativeUrl= viewModel.preferenceHelper.pushDeeplinkNativeData
        // Only the first matching branch runs, so web deeplink redirects win over push redirects,
        // then the push campaign, the web campaign, the native URL, the browser URL and finally
        // the package prompt. Each branch clears only the store it used.
        when {
            redirect == "superdoost" -> {
                baseActivity.navigateTo(SolvaLioActivity::class.java)
                viewModel.preferenceHelper.clearDeeplinkData()
            }
            redirect == "notificationSetting" -> {
                baseActivity.navigateTo(NotificationSettingsActivity::class.java)
                viewModel.preferenceHelper.clearDeeplinkData()
            }
            // If this redirect matches but the package is not active, or is already paid, nothing
            // opens and the deeplink is not cleared. The branches below are also not tried.
            redirect == "super_doost_package" -> {
                if (viewModel.preferenceHelper.isPackageActive && !viewModel.preferenceHelper.isPackagePaid) {
                    viewModel.preferenceHelper.setPackageShowed(true)
                    baseActivity.navigateTo(
                        SolvaLioActivity::class.java,
                        Bundle().apply {
                            putBoolean(
                                "DOOST_PACKAGE_SUMMARY",
                                true
                            )
                        })
                    viewModel.preferenceHelper.clearDeeplinkData()
                }
            }
            pushRedirect == "superdoost" -> {
                baseActivity.navigateTo(SolvaLioActivity::class.java)
                viewModel.preferenceHelper.clearPushDeeplinkData()
            }
            pushRedirect == "notificationSetting" -> {
                baseActivity.navigateTo(NotificationSettingsActivity::class.java)
                viewModel.preferenceHelper.clearPushDeeplinkData()
            }
            // The push campaign id comes before the campaign_id from the web deeplink when both
            // are present.
            isNotNull(campID) -> {
                openCampaign(campID)
                viewModel.preferenceHelper.clearPushDeeplinkData()
            }
            isNotNull(campID2) -> {
                openCampaign(campID2)
                viewModel.preferenceHelper.clearDeeplinkData()
            }
            // A native push URL opens in the in-app browser with an empty title.
            !pushNativeUrl.isNullOrEmpty() -> {
                pushNativeUrl?.let {
                    val intentBuilder = IntentBuilder(baseActivity, WebBrowserActivity::class.java)
                    intentBuilder.bundle = Bundle().apply {
                        putString("TITLE", "")
                        putString("URL", it)
                    }
                    intentBuilder.build().start()
                }
                viewModel.preferenceHelper.clearPushDeeplinkData()
            }
            !pushBrowserUrl.isNullOrEmpty() -> {
                val url = pushBrowserUrl.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                    ?: "http://$pushBrowserUrl"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                viewModel.preferenceHelper.clearPushDeeplinkData()
            }
            // Fallback when no link matched. It opens the package screen once for active, unpaid
            // packages of non-subscribers, and setPackageShowed stops it from opening again.
            viewModel.preferenceHelper.isPackageActive && !viewModel.preferenceHelper.isPackagePaid && !viewModel.preferenceHelper.isPackageShowed && !viewModel.preferenceHelper.isSubscriber -> {
                viewModel.preferenceHelper.setPackageShowed(true)
                baseActivity.navigateTo(SolvaLioActivity::class.java)
                viewModel.preferenceHelper.clearDeeplinkData()
            }
        }
        val params = HashMap<String, String>()
        preferenceHelper.pushToken?.let { params["OM.sys.TokenID"] = it }
        val activity = requireActivity()
        // Google services are chosen when Play services are available or Huawei services are not.
        // Huawei is chosen only when Play services are missing and Huawei services are present.
        val pushServiceType = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                activity
            ) == ConnectionResult.SUCCESS || HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(activity) != ConnectionResult.SUCCESS
        ) {
            MapServiceType.GOOGLE_SERVICES
        } else {
            MapServiceType.HUAWEI_SERVICES
        }
        // The app id sent with the home page event depends on which push service was chosen above.
        params["OM.sys.AppID"] =  if (pushServiceType == MapServiceType.GOOGLE_SERVICES) {
            "<FIREBASE_APP_ID>"
        } else {
            "<HUAWEI_APP_ID>"
        }
        baseActivity.trackSeltanorEvent( params, AnalyticsEvent2.HOME_PAGE)
    }

    /**
     * Open garage page for issue type
     */
    fun openServiceGarage(serviceCode: RoadsideIssueType) {
        // The issue type is passed as a Serializable under SERVICE_CODE for the garage screen.
        val intentBuilder = IntentBuilder(baseActivity, GarageActivity::class.java)
        intentBuilder.bundle = Bundle().apply { putSerializable("SERVICE_CODE", serviceCode) }
        intentBuilder.build().start()
    }

    /**
     * A null id does nothing.
     */
    fun openCampaign(campID: Int?) {
        campID?.let {
            val intentBuilder = IntentBuilder(baseActivity, CampaignDetailActivity::class.java)
            intentBuilder.bundle =
                Bundle().apply { putInt("CAMPAIGN_ID", it) }
            intentBuilder.build().start()
        }

    }
    /**
     * Finds the ForwardMenuType whose type equals the campaign's forwardMenuName. If none matches
     * it uses EMPTY, which returns without logging anything.
     */
    private fun campaignSelected(campaign: GetMainMenuInfoResponse.MainMenuInfo) {
        when (ForwardMenuType.values()
            .find { campaign.forwardMenuName == it.type } ?: ForwardMenuType.EMPTY) {
            ForwardMenuType.CAMPAIGN -> {
                // A campaign id of 99 opens nothing, and the click events below are not logged.
                if (campaign.campaignId == 99)
                    return
                else {
                    openCampaign(campaign.campaignId)
                }
            }
            ForwardMenuType.SUPER_DOOST -> baseActivity.navigateTo(SolvaLioActivity::class.java)
            ForwardMenuType.NOTIFICATION_SETTING -> baseActivity.navigateTo(NotificationSettingsActivity::class.java)
            ForwardMenuType.PROFILE_EDIT -> baseActivity.navigateTo(ProfileActivity::class.java)
            ForwardMenuType.GARAGE -> baseActivity.navigateTo(GarageActivity::class.java)
            ForwardMenuType.REQUESTS -> baseActivity.navigateTo(MyRequestsActivity::class.java)
            else -> {
                return
            }
        }
        // Click analytics are sent only after a navigation branch above has run.
        baseActivity.trackAdjustEvent(
            AnalyticsEvent.CAMPAIGN_CLICK,
            Pair("CampaignId", "${campaign.campaignId}")
        )
        val params = HashMap<String, String>()
        params["OM.carouselCamp"] = "${campaign.title1}"
        params["OM.carouselCampID"] = "${campaign.campaignId}"
        baseActivity.trackSeltanorEvent(params, AnalyticsEvent2.CAMPAIGN_CLICK)
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Handle request of requested service. If the RSA case check returned an info message, show it in a dialog
         * offering the subscription page or continuing to the garage page. If not, open the garage page directly
         */
        fun handleServiceRequest(
            fragment: HomeFragment,
            serviceCode: RoadsideIssueType
        ) {
            // Uses whatever the last RSA case check stored. If no check has finished yet, the
            // value is null and the garage opens directly.
            val config = fragment.viewModel.checkUserRsaCaseLiveData.value

            if (isNotNull(config?.data?.rsaInfoMessages?.title)) {
                val dialogViewEntity = DialogViewEntity(
                    title = (fragment.viewModel.checkUserRsaCaseLiveData.value?.data as CheckUserRsaCaseResponse?)?.rsaInfoMessages?.title,
                    message = (fragment.viewModel.checkUserRsaCaseLiveData.value?.data as CheckUserRsaCaseResponse?)?.rsaInfoMessages?.subTitle,
                    firstBtnName = fragment.getString(R.string.super_doost_plan),
                    secondBtnName = fragment.getString(R.string.continue_out_of_scope),
                    firstBtnTask = {
                        fragment.baseActivity.navigateTo(SolvaLioActivity::class.java)
                    },
                    secondBtnTask = {
                        fragment.openServiceGarage(serviceCode)
                    }
                )
                // Any progress indicator is dismissed before the dialog is shown. The dialog lets
                // the user choose between the subscription page and the garage page for this
                // issue.
                fragment.baseActivity.dismissProgress()
                if (dialogViewEntity.title != null) {
                    ViewUtils.showDialog(
                        fragment.baseActivity,
                        dialogViewEntity,
                        fragment.baseActivity
                    )
                }
                return
            } else {
                fragment.openServiceGarage(serviceCode)
                return
            }


        }
    }
}
