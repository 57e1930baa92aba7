/*
 * Runs the card payment step of a help request and, once payment succeeds, submits the request
 * itself. inflateContentView binds the layout, which fills the lateinit dataBinding that every
 * other method uses, and stores the map service type in the shared companion field. initData loads
 * the request data from the intent, reverse-geocodes province and district and wires the pay
 * button. initViews reacts to view-model results: instalment info, a direct payment, or 3-D Secure
 * HTML shown in a WebView whose finished pages decide the outcome. Both payment paths end in
 * showLocation, and a successful help request sends analytics and shows a closing dialog.
 */
package com.solsalia.doost.ui.payment

import android.app.DatePickerDialog
import android.location.Geocoder
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.ThreedsInitializePaymentRequest
import com.solsalia.doost.data.model.response.ContactType
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.ui.common.components.edittext.SpinnerInputEditText
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.huawei.hms.api.HuaweiApiAvailability
import app.analytics.AnalyticsConstants
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.Status
import app.subscription.ui.WebBrowserBottomSheet
import app.ui.base.BaseActivity
import app.ui.datepicker.MonthYearPickerDialog
import app.ui.dialog.model.DialogViewEntity
import app.databinding.PaymentBinding
import app.payment.PaymentActivityAction
import app.payment.PaymentViewModel
import app.ui.helper.CardHolderTextWatcher
import app.location.MapServiceType
import app.ui.util2.IgnoredStringCallback as HmsAddressOptions
import app.ui.util2.addSpanToText
import app.ui.util2.unformatPhoneNumber as clearFormatting
import app.ui.util2.setSafeOnClickListener
import app.util.getIpAddress as fetchIpAddress
import app.util.getAddressFromLatLng as getAddressText
import app.util.hmsGetAddressFromLatLng as getHmsAddressText
import app.util.observeNonNull as observeChanges
import unnamed.ContractClickListener
import java.util.Locale

class PaymentActivity : BaseActivity<PaymentViewModel>() {

    companion object {
        /**
         * Shared by every instance of this activity. It is null until inflateContentView runs and
         * is reassigned on each inflate; showLocation and initData read it to choose between
         * Google and Huawei location fields.
         */
        var mapServiceType: MapServiceType? = null
    }

    override fun getViewModelClass(): Class<PaymentViewModel> = PaymentViewModel::class.java

    /**
     * One picker instance is reused for every tap on the expiry field, and its listener is
     * attached again before each show.
     */
    private val monthYearPickerDialog = MonthYearPickerDialog()

    lateinit var dataBinding: PaymentBinding

    /**
     * Decides the 3-D Secure outcome only by substrings of each finished page URL. A URL such as
     * ".../PaymentSuccess?x=1" hides the WebView and continues to the help request. A URL with
     * "PaymentFailure" hides it and shows the failure text. Any other page, such as an
     * intermediate bank page, leaves the WebView on screen.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (url.contains("PaymentSuccess")) {
                setThreeDsVisible(false)
                showLocation()
            } else if (url.contains("PaymentFailure")) {
                setThreeDsVisible(false)
                showErrorDialog(getString(R.string.fail_payment))
            }
        }
    }

    /**
     * Used after both the direct payment and the 3-D Secure payment succeed. It fills the second
     * address text from the drop-off location that matches the map service, then submits the help
     * request.
     */
    private fun showLocation() {
        viewModel.rsaData = viewModel.rsaData
        if (mapServiceType == MapServiceType.GOOGLE_SERVICES) {
            // A null drop-off location leaves secondAddressText as it was; the request is still
            // submitted below.
            if (viewModel.rsaData?.dropOffLocation != null) {
                viewModel.secondAddressText.set(getAddressText(viewModel.rsaData?.dropOffLocation!!))
            }
        } else if (mapServiceType == MapServiceType.HUAWEI_SERVICES) {
            if (viewModel.rsaData?.hmsDropOffLocation != null) {
                viewModel.secondAddressText.set(
                    getHmsAddressText(
                        viewModel.rsaData?.hmsDropOffLocation!!, HmsAddressOptions
                    )
                )
            }
        }

        // After the payment the help request is created, once a service type has been determined.
        mapServiceType?.let {
            viewModel.submitRsaRequest(it)
        }
    }

    /**
     * Keeps the WebView and the form's top layout mutually exclusive, so exactly one of them is
     * visible.
     */
    private fun setThreeDsVisible(isVisible: Boolean) {
        dataBinding.wvThreeD.isVisible = isVisible
        dataBinding.topLayout.isVisible = !isVisible
    }

    override fun initViews() {
        // The instalment response drives the card logo, the instalment spinner and isCvcValid.
        // Only the first installment detail is read.
        viewModel.instalmentAndCardInfoResult.observeChanges(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    dismissProgress()
                    // Stored as an empty string when missing; the 3-D Secure request and the
                    // analytics parameters read this id later.
                    viewModel.rsaData?.conversationId = data?.installmentInfo?.conversationId ?: ""
                    // The first detail's force3Ds value, or -1 when absent, becomes the branch key
                    // for the pay button: 1 takes the 3-D Secure path and 0 or any other value can
                    // take the direct payment.
                    viewModel.selectedInstalmentIndex =
                        data?.installmentInfo?.installmentDetails?.get(0)?.force3Ds ?: -1
                    data?.installmentInfo?.installmentDetails?.get(0)?.cardAssociation?.let { cardBrand ->
                        val isMasterCard = cardBrand == getString(R.string.master_card)
                        dataBinding.ivCardLogo.isVisible = true
                        if (isMasterCard) dataBinding.ivCardLogo.setImageDrawable(getDrawable(R.drawable.ic_master_card_logo))
                        else dataBinding.ivCardLogo.setImageDrawable(getDrawable(R.drawable.ic_visa_logo))
                    }

                    // Each spinner label joins the count, the x string, the price and the
                    // tl_with_space string. For example, count 3 and price "150" give "3", then x,
                    // then "150", then the currency text.
                    data?.installmentInfo?.installmentDetails?.get(0)?.installmentPrices?.let { prices ->
                        val spinnerValues = mutableListOf<String>()
                        viewModel.installmentPrices = prices
                        prices.forEach { price ->
                            spinnerValues.add("${price.installmentNumber}${getString(R.string.x)}${price.InstallmentPrice}${getString(R.string.tl_with_space)}")
                        }
                        dataBinding.installmentSpinner.items = spinnerValues
                        viewModel.selectInstalment(0)
                        // The shown text uses a literal " X " format, so for count 3 and price
                        // "150" it reads "3 X 150", which can differ from the item labels built
                        // above.
                        dataBinding.installmentSpinner.setText(
                            String.format(
                                "%s X %s",
                                prices[0].installmentNumber.toString(),
                                prices[0].InstallmentPrice
                            )
                        )
                        viewModel.isCvcValid?.set(true)
                    }
                }
                Status.ERROR -> {
                    // Both an error and an in-flight load clear isCvcValid, and only a successful
                    // instalment list sets it to true again.
                    viewModel.isCvcValid?.set(false)
                }
                Status.LOADING -> {
                    viewModel.isCvcValid?.set(false)
                }
                else -> {}
            }
        }

        viewModel.createPaymentResult.observeChanges(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                val data = resource.data
                dismissProgress()
                // A null body with a success status does nothing. Only a status of exactly
                // "success" goes on to the help request, and any other value shows the server
                // error message.
                data?.run {
                    if (status == "success") {
                        showLocation()
                    } else {
                        showErrorDialog(errorMessage)
                    }
                }
            }
        }

        // Empty or missing HTML shows the server error message. Otherwise the form is swapped for
        // the WebView and the returned HTML is rendered.
        viewModel.threedsInitializePaymentResult.observeChanges(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                val data = resource.data
                dismissProgress()
                data?.run {
                    if (threedsInitialize?.threeDSHtmlContent.isNullOrEmpty()) {
                        showErrorDialog(threedsInitialize?.errorMessage)
                    } else {
                        setThreeDsVisible(true)
                        // JavaScript and the client are set before loading, so scripts in the
                        // returned HTML run and onPageFinished sees every page of the flow.
                        dataBinding.wvThreeD.settings.javaScriptEnabled = true
                        dataBinding.wvThreeD.webViewClient = webViewClient
                        dataBinding.wvThreeD.loadDataWithBaseURL(
                            "",
                            threedsInitialize?.threeDSHtmlContent!!,
                            "text/html",
                            "UTF-8",
                            ""
                        )
                    }
                }
            }
        }

        // Runs once the help request succeeds. Analytics are sent only when a total amount exists,
        // and the second event is sent only when a conversation id exists.
        viewModel.rsaResult.observeChanges(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                viewModel.totalAmountResult.value?.let {
                    trackAdjustEvent(
                        event = AnalyticsEvent.COMPLETED_PAYMENT,
                        params = *arrayOf(Pair("ServiceCode", AnalyticsConstants.Service.CODE.toString())),
                        params2 = Pair(it, viewModel.rsaData?.serviceId.toString())
                    )
                    val adParams = hashMapOf<String, String>()
                    viewModel.rsaData?.conversationId?.let { conversationId ->
                        adParams["OM.tid"] = conversationId
                        adParams["OM.pp"] = AnalyticsConstants.Service.CODE.toString()
                        adParams["OM.pu"] = "1"
                        // The purchase amount parameter is the total amount that initData copied
                        // from paidPrice.
                        adParams["OM.ppr"] = it.toString()
                        trackSeltanorEvent(
                            adParams, AnalyticsEvent2.COMPLETED_PAYMENT
                        )
                    }

                }
                val title = getString(R.string.help_is_being_prepared)
                val message = getString(
                    R.string.help_is_being_prepared_message,
                    preferenceHelper.personalInfo?.customer?.firstName
                )
                val primaryButtonText = getString(R.string.start_tracking_live_help)
                // The dialog cannot be cancelled, so the user leaves it only through this button
                // action.
                val primaryOnClick = PaymentActivityAction(this@PaymentActivity)

                showDialog(
                    DialogViewEntity(
                        title = title,
                        message = message,
                        firstBtnName = primaryButtonText,
                        cancellable = false,
                        firstBtnTask = primaryOnClick
                    )
                )
            }
        }

        // The response body is read as a string and passed as HTML content to a bottom sheet
        // titled with the contract name.
        viewModel.distanceSellingContractResult.observeChanges(this) {
            var contractLinkText: String
            when {
                it.status == Status.SUCCESS -> {
                    it.data?.let { contractInfo ->
                        contractLinkText = getString(R.string.distance_selling_contract)
                        showContractDialog(contractInfo.string(), contractLinkText)
                    }
                }
            }
        }

        // Shows the preliminary information form in the same way as the distance-selling contract.
        viewModel.preliminaryInformationResult.observeChanges(this) {
            var contractLinkText: String
            when {
                it?.status == Status.SUCCESS -> {
                    it.data?.let { contractInfo ->
                        contractLinkText = getString(R.string.preliminary_information_form)
                        showContractDialog(contractInfo.string(), contractLinkText)
                    }
                }
            }
        }

        // Links appear only when the card number length is exactly 16. At length 15, for example,
        // the plain text is restored without any clickable spans.
        viewModel.cardNumberLength.observeChanges(this) {
            when {
                it == 16 -> {
                    val spannableString =
                        SpannableStringBuilder(getString(R.string.preliminary_information))
                    val preliminaryInformationForm =
                        getString(R.string.preliminary_information_form)
                    val distanceSellingContract = getString(R.string.distance_selling_contract)
                    // Index 0 is attached to the distance-selling text and index 1 to the
                    // preliminary form text.
                    this@PaymentActivity.addSpanToText(
                        spannableString,
                        distanceSellingContract,
                        true,
                        ContractClickListener(0, this@PaymentActivity)
                    )
                    this@PaymentActivity.addSpanToText(
                        spannableString,
                        preliminaryInformationForm,
                        true,
                        ContractClickListener(1, this@PaymentActivity)
                    )
                    // LinkMovementMethod is needed so the clickable spans receive taps.
                    dataBinding.etPreliminaryInformation.movementMethod = LinkMovementMethod.getInstance()
                    dataBinding.etPreliminaryInformation.setText(spannableString, TextView.BufferType.SPANNABLE)
                }
                else -> {
                    dataBinding.etPreliminaryInformation.text = getString(R.string.preliminary_information)
                }
            }

        }

        // Maps the pay button's validation codes 1 to 5 to error messages. Any other value shows
        // nothing.
        viewModel.installmentIndexResult.observeChanges(this) {
            when (it) {
                1 -> {
                    showErrorDialog(getString(R.string.card_name_error))
                }
                2 -> {
                    showErrorDialog(getString(R.string.card_number_error))
                }
                3 -> {
                    showErrorDialog(getString(R.string.cvc_error))
                }
                4 -> {
                    showErrorDialog(getString(R.string.province_error))
                }
                5 -> {
                    showErrorDialog(getString(R.string.district_error))
                }
            }
        }
    }

    /**
     * The url parameter carries the HTML body itself, which is passed as htmlData.
     */
    private fun showContractDialog(url: String, title: String) {
        val webBrowserBottomSheet =
            WebBrowserBottomSheet.newInstance(htmlData = url, title = title)
        webBrowserBottomSheet.show(supportFragmentManager, SolvaLioActivity.TAG)
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        // Reads the request data that the caller put under "RSA_DATA". Every later step reads this
        // object through nullable calls.
        viewModel.rsaData = intent.getParcelableExtra("RSA_DATA")
        // The paid price starts out equal to the listed price, and totalAmountResult mirrors it
        // for the analytics above.
        viewModel.rsaData?.paidPrice = viewModel.rsaData?.price
        viewModel.totalAmountResult.value = viewModel.rsaData?.paidPrice

        // Takes the first Geocoder result's admin area as the province and its sub-admin area as
        // the district. Any exception, including a null location hitting !! or an empty or null
        // result, falls back to fixed province and district strings.
        if (mapServiceType == MapServiceType.GOOGLE_SERVICES) {
            try {
                val coder = Geocoder(this, Locale.getDefault())
                val randomList = coder.getFromLocation(
                    viewModel.rsaData?.currentLocation!!.latitude,
                    viewModel.rsaData?.currentLocation!!.longitude, 1
                )
                viewModel.rsaData?.province = randomList!![0].adminArea
                viewModel.rsaData?.district = randomList!![0].subAdminArea
            } catch (ex: Exception) {
                viewModel.rsaData?.province = getString(R.string.istanbul)
                viewModel.rsaData?.district = getString(R.string.sariyer)
            }
        } else if (mapServiceType == MapServiceType.HUAWEI_SERVICES) {
            // Same lookup with the platform Geocoder, but it starts from the Huawei
            // current-location field.
            try {
                val coder = Geocoder(this, Locale.getDefault())
                val randomList = coder.getFromLocation(
                    viewModel.rsaData?.hmsCurrentLocation!!.latitude,
                    viewModel.rsaData?.hmsCurrentLocation!!.longitude, 1
                )
                viewModel.rsaData?.province = randomList!![0].adminArea
                viewModel.rsaData?.district = randomList!![0].subAdminArea
            } catch (ex: Exception) {
                viewModel.rsaData?.province = getString(R.string.istanbul)
                viewModel.rsaData?.district = getString(R.string.sariyer)
            }
        }

        Gson().fromJson(
            preferenceHelper.dicList,
            CustomResponseFive.DicList::class.java
        )

        // Checks run in order and the first failure reports its code. Each check compares its let
        // result with false, so a null field passes. For example, a card number of "1234 5678"
        // unformats to 8 digits, which is not more than 14, so code 2 is reported.
        dataBinding.payButton.setSafeOnClickListener {
            // Validation codes 1-5 are reported through installmentIndexResult
            val isFormValid = when {
                viewModel.cardHolderName?.let { it.clearFormatting().length < 150 } == false -> {
                    viewModel.installmentIndexResult.value = 1
                    false
                }
                viewModel.cardNumber?.let { it.clearFormatting().length > 14 } == false -> {
                    viewModel.installmentIndexResult.value = 2
                    false
                }
                viewModel.cvc?.let { it.length < 5 } == false -> {
                    viewModel.installmentIndexResult.value = 3
                    false
                }
                viewModel.rsaData?.province?.let { it.length < 100 } == false -> {
                    viewModel.installmentIndexResult.value = 4
                    false
                }
                viewModel.rsaData?.district?.let { it.length < 100 } == false -> {
                    viewModel.installmentIndexResult.value = 5
                    false
                }
                else -> true
            }

            // With force3Ds 0 and isCardNumberValid false, payment goes directly. With 1 it goes
            // through 3-D Secure, and any other value uses the direct payment.
            if (isFormValid) {
                if (viewModel.selectedInstalmentIndex == 0 && !viewModel.isCardNumberValid?.get()!!) {
                    viewModel.createPayment()
                    return@setSafeOnClickListener
                }

                if (viewModel.selectedInstalmentIndex == 1) {
                    // The 3-D Secure request is built only when the profile has an email contact.
                    // Without one, tapping pay does nothing on this path.
                    viewModel.preferenceHelper.personalInfo?.contacts
                        ?.firstOrNull { it.contactType == ContactType.EMAIL.value }
                        ?.contactContent?.let { email ->
                            val cardHolderName = viewModel.cardHolderName.toString()
                            val cardNumber = viewModel.cardNumber?.clearFormatting().toString()
                            val conversationId = viewModel.rsaData?.conversationId.toString()
                            val cvc = viewModel.cvc.toString()
                            val cardExpireMonth = viewModel.expireMonth?.get().toString()
                            val cardExpireYear = viewModel.expireYear?.get().toString()
                            val installmentCount = viewModel.selectedInstalmentCount
                            // Both prices use !! and need the values set in initData.
                            val paidPrice = viewModel.rsaData?.paidPrice!!
                            val price = viewModel.rsaData?.price!!
                            // A missing province or district falls back to the same fixed strings
                            // that initData uses.
                            val province = viewModel.rsaData?.province ?: getString(R.string.istanbul)
                            val district = viewModel.rsaData?.district ?: getString(R.string.sariyer)
                            val ipAddress = fetchIpAddress(true)

                            val tdsRequest = ThreedsInitializePaymentRequest(
                                cardHolderName = cardHolderName,
                                cardNumber = cardNumber,
                                channel = 1,
                                conversationId = conversationId,
                                currencyUnitType = 0,
                                cvc = cvc,
                                district = district,
                                email = email,
                                expireMonth = cardExpireMonth,
                                expireYear = cardExpireYear,
                                goopUser = "",
                                installment = installmentCount,
                                ipAddress = ipAddress,
                                onliaUserType = 1,
                                paidPrice = paidPrice,
                                price = price,
                                province = province,
                                registerCard = 0
                            )
                            val useCase = viewModel.threedsInitializePaymentUseCase
                            // The session id and user name are not constructor arguments, so they
                            // are set on the request after it is built.
                            tdsRequest.sessionId = useCase.repository.preferenceHelper.sessionId
                            tdsRequest.userName = useCase.repository.preferenceHelper.userName
                            // The view model is passed to the use case together with the remote
                            // call built from the request.
                            useCase.execute(
                                viewModel,
                                useCase.repository.paymentRemoteService.rsaService
                                    .initializeThreedsPayment(tdsRequest)
                            )
                        }
                } else {
                    viewModel.createPayment()
                }
            }
        }
    }

    override fun observeData() {
        // Each tap reattaches the listener before showing the shared picker, so the picker always
        // reports to this activity's current listener.
        dataBinding.expiryInput.binding.editText.setSafeOnClickListener {
            monthYearPickerDialog.dateSetListener = dateSetListener
            monthYearPickerDialog.show(supportFragmentManager, "MonthYearPickerDialog")
        }

        dataBinding.installmentSpinner.onItemSelectedListener = (object :
            SpinnerInputEditText.OnItemSelectedListener<Any> {
            override fun onItemSelected(item: Any, position: Int) {
                // Only the position is forwarded; the view model chooses the instalment by index
                // into installmentPrices.
                viewModel.selectInstalment(position)
            }
        })

        dataBinding.cardHolderInput.binding.editText.addTextChangedListener(CardHolderTextWatcher())
    }

    /**
     * Huawei is chosen only when Google Play services are unavailable and Huawei Mobile Services
     * are available. In every other case, including when neither is available, Google is chosen.
     * The returned contentLayout is the view the base class receives.
     */
    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)

        mapServiceType =
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS && HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
            ) {
                MapServiceType.HUAWEI_SERVICES
            } else {
                MapServiceType.GOOGLE_SERVICES
            }

        return dataBinding.contentLayout
    }

    /**
     * Writes the chosen month and year as "m / y". For example, m=7 and y=30 give "7 / 30", and
     * the day is ignored. The month and year observables are set only when their value changes,
     * the combined field always gets the same text, and the picker is then closed.
     */
    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(v: DatePicker, y: Int, m: Int, d: Int) {
            dataBinding.expiryInput.binding.editText.setText("$m / $y")
            viewModel.expireMonth?.let {
                if (m != it.get()) it.set(m)
            }
            viewModel.expireYear?.let {
                if (y != it.get()) it.set(y)
            }
            viewModel.expiredMonthAndYear?.let {
                val value = String.format("%s / %s", m.toString(), y.toString())
                it.set(value)
            }
            monthYearPickerDialog.dismiss()
        }

    }
}
