/*
 * Shows one campaign's detail screen and acts on its main button. inflateContentView binds the
 * layout and copies the CAMPAIGN_ID extra into tabIndex, which initViews then sends as the
 * campaign id in the detail request. A successful detail result fills the view model's observable
 * fields and several views straight from the first detail entry. A button click branches on the
 * button type: it opens an external link, opens an in-app page, or asks for a campaign code. A
 * successful code result shows a coupon sheet, logs analytics and may prompt an app review.
 * shouldRefreshOnReturn carries state from the click handler to the code observer.
 */
package com.solsalia.doost.ui.dashboard.campaigns

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.GetCampaignCodeRequest
import com.solsalia.doost.data.model.request.GetCampaignDetailRequest
import com.solsalia.doost.data.model.response.DetailButtonType
import com.solsalia.doost.data.model.response.DetailIntActionAddress
import com.solsalia.doost.ui.garage.GarageActivity
import com.solsalia.doost.ui.notificationsettings.NotificationSettingsActivity
import com.solsalia.doost.ui.profile.ProfileActivity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.Status
import app.campaigns.ui.CampaignViewModel
import app.campaigns.ui.OpenUrlAction
import app.coupon.CouponBottomSheetFragment
import app.coupon.CouponDialogViewEntity
import app.databinding.ScreenBinding
import app.ui.base.BaseActivity
import app.ui.util2.ViewUtils
import app.util.getIpAddress
import app.util.observeNonNull
import app.util.parseDate
import app.util.toStringLocaleDate

class CampaignDetailActivity : BaseActivity<CampaignViewModel>() {
    private lateinit var binding: ScreenBinding
    /**
     * Set to true on every button click, whatever branch runs. The code observer reads it to
     * prompt a review once and then clears it, so the prompt needs a click followed by a
     * successful code result.
     */
    private var shouldRefreshOnReturn: Boolean = false

    override fun getViewModelClass(): Class<CampaignViewModel> {
        return CampaignViewModel::class.java
    }
    /**
     * Shares the spot text followed by the store link for this package; spotText is filled from
     * campaignSpotText when details load.
     */
    val shareClickListener = View.OnClickListener {
        // Built at click time, so it uses the spot text from the latest successful detail load;
        // packageName makes the link point to this app's own store page.
        val shareText = "${viewModel.spotText.get()} https://play.google.com/store/apps/details?id=$packageName"
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }

        // tabIndex holds the id read from CAMPAIGN_ID, so the id is sent as its decimal string; a
        // null LiveData value is sent as "null".
        trackAdjustEvent(AnalyticsEvent.SHARE_CAMPAIGN,
            Pair("CampaignId", viewModel.tabIndex.value.toString()))

        val eventParams = HashMap<String, String>()
        eventParams["OM.CampaignCodeID"] = viewModel.tabIndex.value.toString()
        eventParams["OM.shareCampaign"] = "done"
        trackSeltanorEvent(eventParams, AnalyticsEvent2.SHARE_CAMPAIGN)

        // A null chooser title leaves the platform's default title in place, and the user picks
        // the target app each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun initViews() {
        // Only SUCCESS and API_ERROR are handled; any other status leaves the screen as it is.
        viewModel.campaignDetailResult.observeNonNull(this@CampaignDetailActivity) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Only the first detail entry is used; null data or an empty list changes
                    // nothing on screen.
                    result.data?.campaignDetail?.getOrNull(INITIAL_INDEX)?.let { campaignDetailState ->
                        viewModel.run {
                            run {
                                with(campaignDetailState) {
                                    viewModel.campaignDetail.value = this
                                    viewModel.campaignCode.set(detailButtonTitle)

                                    // The three action types show the button and DisableButton
                                    // hides it.
                                    when (this.buttonType) {
                                        DetailButtonType.CampaignActionExternal -> viewModel.isVisible.set(
                                            true)
                                        DetailButtonType.CampaignActionInternal -> viewModel.isVisible.set(
                                            true)
                                        DetailButtonType.CampaignActionCode -> viewModel.isVisible.set(
                                            true)
                                        DetailButtonType.DisableButton -> viewModel.isVisible.set(false)
                                    }

                                    viewModel.imageUrl.set(campaignImageUrl)
                                    viewModel.descriptionText.set(campaignSubSpotInfo)
                                    viewModel.spotText.set(campaignSpotText)
                                    viewModel.buttonText.set(campaignBodyText)
                                    // A missing end date sets null, which clears any date shown
                                    // before.
                                    viewModel.dateText.set(
                                        campaignEndDate?.let { toStringLocaleDate(parseDate(it), this@CampaignDetailActivity) })

                                    // hasCode only ever turns true here, when the expire date
                                    // formats to a non-null string; a later load without an expire
                                    // date leaves it unchanged.
                                    campaignExpireDate?.let {
                                        val formattedDate = toStringLocaleDate(parseDate(it), this@CampaignDetailActivity)
                                        formattedDate?.let {
                                            viewModel.codeText.set(formattedDate)
                                            viewModel.hasCode.set(true)
                                        }
                                    }

                                    viewModel.isExpired.set(isUsed)
                                    viewModel.isLoading.set(quotaFull)
                                    binding.run {
                                        titleText.run {
                                            // The caption is treated as HTML, and
                                            // LinkMovementMethod makes any links inside it
                                            // clickable.
                                            campaignCaption?.let {
                                                setText(toSpannedHtml(it))
                                                movementMethod = LinkMovementMethod.getInstance()
                                            }
                                        }

                                        // A null, empty or whitespace-only how-to text hides
                                        // tvUsingCodeDetails and textView7 together.
                                        if (campaignHowToUse.isNullOrBlank()) {
                                            tvUsingCodeDetails.visibility = View.GONE
                                            textView7.visibility = View.GONE
                                        } else {
                                            tvUsingCodeDetails.run {
                                                campaignHowToUse?.let {
                                                    setText(toSpannedHtml(it))
                                                    movementMethod = LinkMovementMethod.getInstance()
                                                }
                                            }
                                        }

                                        textView3.run {

                                            // Quota full wins over used: if both are true, the
                                            // text turns watermelon with no drawable; if neither
                                            // is true, color and drawables stay as the layout set
                                            // them.
                                            if (quotaFull) {
                                                setTextColor(
                                                    ContextCompat.getColor(
                                                        this@CampaignDetailActivity,
                                                        R.color.watermelon
                                                    )
                                                )
                                                setCompoundDrawablesWithIntrinsicBounds(
                                                    0,
                                                    0,
                                                    0,
                                                    0
                                                )
                                            }else if(isUsed){
                                                setTextColor(
                                                    ContextCompat.getColor(
                                                        this@CampaignDetailActivity,
                                                        R.color.orangey_red
                                                    )
                                                )
                                                setCompoundDrawablesWithIntrinsicBounds(
                                                    R.drawable.ic_campaign_code_used,
                                                    0,
                                                    0,
                                                    0
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }

                }

                // On an API error the screen closes itself by acting as if back was pressed.
                Status.API_ERROR -> {
                    onBackPressed()
                }
                else -> {

                }
            }

        }

        // Only SUCCESS results are acted on; any other status is ignored.
        viewModel.campaignCodeResult.observeNonNull(this) { result ->
            if (result.status == Status.SUCCESS) {
                val data = result.data
                trackAdjustEvent(AnalyticsEvent.TAKE_CAMPAIGN_COD,
                    "CampaignId" to viewModel.tabIndex.value.toString())
                // The coupon sheet opens only when a web address is present. Since null is ruled
                // out here, isWebAddressEmpty is true only for an empty string.
                if (viewModel.campaignDetail.value?.campaignWebAddress != null) {
                    CouponBottomSheetFragment(
                        CouponDialogViewEntity(
                            action = OpenUrlAction(
                                viewModel.campaignDetail.value!!.campaignWebAddress!!,
                                this,
                                data
                            ),
                            isWebAddressEmpty = viewModel.campaignDetail.value?.campaignWebAddress.isNullOrEmpty(),
                            couponCode = data?.campaignCode,
                            isTabletView = true
                        )
                    ).show(supportFragmentManager, "CouponBottomSheet")
                }

                val eventParams = HashMap<String, String>()
                // A null response or code is logged as the text "null".
                eventParams["OM.campaignCode"] = data?.campaignCode.toString()
                eventParams["OM.CampaignCodeID"] =
                    viewModel.tabIndex.value.toString()
                eventParams["OM.getCampaignCode"] = "done"
                trackSeltanorEvent(eventParams, AnalyticsEvent2.TAKE_CAMPAIGN_COD)

                // Replaces the date from the detail load with the end date in the code response; a
                // missing end date clears it.
                viewModel.dateText.set(data?.campaignEndDate?.let { toStringLocaleDate(parseDate(it), this) })

                if (shouldRefreshOnReturn) {
                    promptAppReview()
                    shouldRefreshOnReturn = false
                }


            }
        }

        // Requests the details of the campaign whose id came with the intent
        val detailUseCase = viewModel.getCampaignDetailUseCase
        val ipAddress = getIpAddress(true)
        // tabIndex must already be set from the intent, which inflateContentView does, or the
        // request carries no valid campaign id.
        val request = GetCampaignDetailRequest(1, viewModel.tabIndex.value, ipAddress)
        request.sessionId = detailUseCase.repository.preferenceHelper.sessionId
        request.userName = detailUseCase.repository.preferenceHelper.userName
        detailUseCase.execute(
            viewModel,
            detailUseCase.repository.campaignRemoteService.onliaService.fetchCampaignDetail(request)
        )

    }

    /**
     * Newlines are turned into <br> because HTML rendering collapses raw newlines. For example,
     * "Step 1\nStep 2" shows on two lines. API 24 and newer pass the legacy mode flag, and older
     * versions use the one-argument form.
     */
    fun toSpannedHtml(s: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(s.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(s.replace("\n", "<br>"))
        }
    }

    override fun observeData() {
        // The handler reads campaignDetail at click time. Before details load, the button type is
        // null, so the else branch does nothing, yet shouldRefreshOnReturn still becomes true.
        binding.button.run {
            ViewUtils.setClickListener(this) {
                // The action depends on detailButtonType; GO_TO_STORE opens detailExtActionAddress
                // in any app that handles the link, and a null address opens nothing.
                when (viewModel.campaignDetail.value?.buttonType) {
                    // ACTION_VIEW gives the address to whichever app handles it; if no app does,
                    // startActivity throws.
                    DetailButtonType.CampaignActionExternal -> viewModel.campaignDetail.value?.detailExtActionAddress?.let {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                    }
                    // Code and internal buttons share one dispatcher, which picks the action from
                    // the internal address type, not from the button type.
                    DetailButtonType.CampaignActionCode -> navigateByAddress(this@CampaignDetailActivity)
                    DetailButtonType.CampaignActionInternal -> navigateByAddress(this@CampaignDetailActivity)
                    else -> {}
                }

                shouldRefreshOnReturn = true
            }
        }

        // The toolbar's action button shares the campaign through shareClickListener.
        binding.toolbar.setActionButtonListener(shareClickListener)
    }

    companion object {
        /**
         * Index of the single detail entry the screen shows.
         */
        const val INITIAL_INDEX: Int = 0

        /**
         * Kept in the companion but given the activity, so it can reach the view model and
         * navigateTo.
         */
        @JvmStatic
        fun navigateByAddress(context: CampaignDetailActivity) {
            // Dispatches on the internal action address type; only DisableAction (a code button has
            // no in-app address) issues a network request, the others open an activity and a null
            // type does nothing.
            when (context.viewModel.campaignDetail.value?.detailIntActionAddressType) {
                DetailIntActionAddress.DisableAction -> {
                    // Requests a code for the current campaign
                    val viewModel = context.viewModel
                    val codeUseCase = viewModel.getCampaignCodeUseCase
                    // The campaign id goes in as the string form of tabIndex; the user name and
                    // session id are copied from preferences before the call.
                    val request = GetCampaignCodeRequest(
                        viewModel.tabIndex.value.toString(),
                        1,
                        1,
                        "",
                        getIpAddress(true)
                    )
                    request.userName = codeUseCase.repository.preferenceHelper.userName
                    request.sessionId = codeUseCase.repository.preferenceHelper.sessionId
                    codeUseCase.execute(
                        viewModel,
                        codeUseCase.repository.campaignRemoteService.onliaService.fetchCampaignCode(request)
                    )
                }
                // Each page value opens its matching activity, and values not listed here do
                // nothing.
                DetailIntActionAddress.SuperDoostPage -> context.navigateTo(
                    SolvaLioActivity::class.java
                )
                DetailIntActionAddress.ProfilePage -> context.navigateTo(
                    ProfileActivity::class.java
                )
                DetailIntActionAddress.NotificationPage -> context.navigateTo(
                    NotificationSettingsActivity::class.java
                )
                DetailIntActionAddress.AddVehiclePage -> context.navigateTo(
                    GarageActivity::class.java
                )
                else -> {

                }
            }
        }
    }

    /**
     * Nothing to load here, because initViews sends the detail request.
     */
    override fun initData() {}

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        // Assigns binding, which observeData and the detail observer use, so this must run before
        // either of them.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_campaign_detail
        )

        binding.run {
            // Setting the lifecycle owner lets layout expressions bound to the view model's
            // LiveData update while the screen is active.
            lifecycleOwner = this@CampaignDetailActivity
            setModel(viewModel)
        }
        // With no extras, tabIndex is left unchanged; with extras but no CAMPAIGN_ID key, getInt
        // gives 0.
        intent.extras?.run {
            viewModel.tabIndex.value = getInt("CAMPAIGN_ID")
        }
        // The root of the data-bound layout becomes the content view that the base activity gets
        // back.
        return binding.rootCampaignDetail
    }


}
