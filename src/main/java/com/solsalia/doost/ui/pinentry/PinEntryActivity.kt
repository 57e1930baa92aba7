/*
 * Drives the SMS code verification screen. It reads a phone string and an expiry timestamp from
 * the launching intent, counts down to the expiry, and then swaps the timer for a resend button. A
 * four-character value on the view model's errorMessage feed is sent to checkCode. A successful
 * check with a session stores the login, syncs it to EuroMobileManager and Seltanor, and opens the
 * dashboard, while a result without a session goes to sign-up. Resending an SMS replaces the
 * stored expiry and restarts the countdown, and a code can also be filled in from an SMS consent
 * intent that onResume launches and onActivityResult parses.
 */
package com.solsalia.doost.ui.pinentry

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.IntentHolder
import app.analytics.Status2
import app.di.provider.profile.VerifyViewModel
import app.di.provider.profile.store.CheckCodeUseCase
import app.databinding.EntryFormBinding
import app.ui.intent.IntentBuilder
import app.location.MapServiceType
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.util2.formatPhoneNumber
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.showSnackbar
import app.ui.util2.unformatPhoneNumber
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.MobilePhone
import com.solsalia.doost.ui.signup.SignUpActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.seltanor.Seltanor
import euromsg.com.euromobileandroid.EuroMobileManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PinEntryActivity : BaseActivity<VerifyViewModel>() {

    companion object {
        /**
         * Used as the index into groupValues in onActivityResult. Index 0 is the whole regex
         * match, not a captured group.
         */
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var euroMobileManager: EuroMobileManager
    /**
     * Built on first use in onResume, added to the process lifecycle there, and removed again in
     * onDestroy.
     */
    private val otpListener: OTPListener by lazy { OTPListener(this) }

    override fun getViewModelClass() = VerifyViewModel::class.java
    private lateinit var dataBinding: EntryFormBinding

    /**
     * Holds the running expiry timer, or null once showResendOption has cancelled it. A new timer
     * is started only after an SMS is resent, which needs the resend button, and that button is
     * shown only by showResendOption.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup? {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pin_entry)
        return dataBinding.rootPinEntry
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setEntryState(viewModel)
        dataBinding.etPinEntry.requestFocus()

        // statusText carries the phone string used for display, euroMsg, preferences and the check
        // request. phoneNumber carries the expiry timestamp that startExpiryCountdown parses.
        viewModel.statusText.value = intent.getStringExtra("PHONE_NO")
        viewModel.phoneNumber = intent.getStringExtra("EXPIRE_DATE")

        startExpiryCountdown()
    }

    override fun initViews() {
        viewModel.checkCodeResult.observe(this) { result ->
            when (result.status) {
                Status2.SUCCESS -> {
                    dismissProgress()
                    result.data?.run {
                        // A success result without a session id is treated as having no account,
                        // so the phone string is handed to sign-up instead of logging in.
                        if (sessionId.isNullOrEmpty()) navigateToSignUp()
                        else {
                            dismissProgress()
                            preferenceHelper.customerKeyId = this.customerKeyId

                            //euroMsg
                            euroMobileManager.setEuroUserId(this.customerKeyId, this@PinEntryActivity)
                            euroMobileManager.setPhoneNumber(
                                viewModel.statusText.value?.unformatPhoneNumber(),
                                this@PinEntryActivity
                            )
                            euroMobileManager.setAppVersion("3.6", this@PinEntryActivity)
                            euroMobileManager.setChannelName("sample_channel", applicationContext)
                            euroMobileManager.sync(this@PinEntryActivity)

                            // The phone is stored unformatted, matching what was sent to euroMsg
                            // above.
                            preferenceHelper.userName = viewModel.statusText.value?.unformatPhoneNumber()
                            preferenceHelper.sessionId = sessionId
                            preferenceHelper.setSubscriberStatus(subscribers)
                            preferenceHelper.setPackageStatus(doostPackage)
                            preferenceHelper.setPackagePaid(doostPackagePaid)

                            //Analytics
                            trackAdjustEvent(AnalyticsEvent.LOGIN)

                            //SeltaNor
                            val userAttributes = HashMap<String, String>()
                            val token = preferenceHelper.pushToken
                            // The token attribute is added only when a push token has been saved.
                            if (token != null) {
                                userAttributes["OM.sys.TokenID"] = token
                            }

                            //visi.AppID before login
                            val serviceType =
                                if (GoogleApiAvailability.getInstance()
                                        .isGooglePlayServicesAvailable(this@PinEntryActivity) == ConnectionResult.SUCCESS ||
                                    HuaweiApiAvailability.getInstance()
                                        .isHuaweiMobileServicesAvailable(this@PinEntryActivity) != ConnectionResult.SUCCESS
                                ) MapServiceType.GOOGLE_SERVICES else MapServiceType.HUAWEI_SERVICES
                            userAttributes["OM.sys.AppID"] =
                                if (serviceType == MapServiceType.GOOGLE_SERVICES) "YOUR_GOOGLE_APP_ID"
                                else "YOUR_HUAWEI_APP_ID"
                            // Called only after both attributes are filled in, and before leaving
                            // for the dashboard.
                            Seltanor.CallAPI().login(preferenceHelper.customerKeyId, userAttributes)
                            navigateToDashboard()
                        }
                    } ?: navigateToSignUp()
                }
                // Only error code "10114" changes the screen: it stops the timer and shows the
                // resend button. Any other code leaves the screen as it is.
                Status2.API_ERROR -> when (result.errors?.errorCode) {
                    "10077" -> {
                    }
                    "10114" -> {
                        showResendOption()
                    }
                }
                else -> Unit
            }
        }

        viewModel.sendSmsResult.observe(this) { result ->
            when (result.status) {
                Status2.SUCCESS -> {
                    // The new expiry replaces the old one, so the restarted countdown measures
                    // from the resent code's expiry.
                    viewModel.phoneNumber = result.data?.expireDate
                    dismissProgress()
                    startExpiryCountdown()
                    dataBinding.rootPinEntry.showSnackbar(
                        getString(R.string.sms_sent),
                        R.drawable.ic_check_circle
                    ) { }
                }
                else -> Unit
            }
        }

        viewModel.errorMessage.observe(this) { code: String ->
            if (code.toString().length == 4) {
                // show invalid code
                if (dataBinding.btnResendCode.visibility == View.VISIBLE) {
                    dataBinding.etPinEntry.text?.clear()
                    val title = getString(R.string.invalid_code)
                    val message = getString(R.string.sms_code_expire)
                    val positiveBtn = getString(R.string.ok)
                    showDialog(DialogViewEntity(title, message, positiveBtn))
                } else {
                    // verify the entered code
                    val mobilePhone: String? = viewModel.statusText.value?.unformatPhoneNumber()
                    // params stays null when phoneObservable, the push token or the androidId is
                    // missing. In that case no check is requested and nothing is shown.
                    val params =
                        if (viewModel.phoneObservable.get() != null) viewModel.preferenceHelper
                            .pushToken?.let { deviceId ->
                                viewModel.preferenceHelper.androidId?.let { phoneId ->
                                    CheckCodeUseCase.Params(
                                        MobilePhone("90", "", mobilePhone),
                                        viewModel.phoneObservable.get()!!,
                                        deviceId,
                                        phoneId,
                                    )
                                }
                            }
                        else null

                    params?.let { viewModel.checkCode(it) }
                }
            }
        }
    }

    override fun observeData() {
        // The field is cleared before sending. The response arrives through the sendSmsResult
        // observer, which restarts the countdown.
        dataBinding.btnResendCode.setSafeOnClickListener {
            dataBinding.etPinEntry.text?.clear()
            viewModel.sendSms()
        }

        // Set once from statusText. If that is null, toString yields the text "null" before
        // formatting.
        dataBinding.footerText.text =
            resources.getString(R.string.we_just_sent_a_verification_code_to,
                viewModel.statusText.value.toString().formatPhoneNumber()
            )
    }

    private fun navigateToSignUp() {
        dismissProgress()
        // CLEAR_TOP with NEW_TASK clears this screen from the stack when sign-up opens.
        IntentBuilder(this@PinEntryActivity, SignUpActivity::class.java)
            .flags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            .arguments {
                putString("PHONE_NUMBER", viewModel.statusText.value)
            }
            .build()
            .start()
    }

    private fun startExpiryCountdown() {
        // Gives the milliseconds left until expiry, or -1 when no expiry is stored, parsing fails,
        // or either date is null. For example, an expiry 90 seconds ahead gives 90000.
        var totalTime = viewModel.phoneNumber?.let {
            kotlin.runCatching {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")

                //time zone gereksiz mi calismasina bakilacak
                val calendar: Calendar = Calendar.getInstance()
                // Formatting and then re-parsing the current time drops its milliseconds. Both it
                // and the expiry are read as UTC, so the difference is in plain elapsed
                // milliseconds.
                val currentDate = dateFormatter.parse(dateFormatter.format(calendar.time))
                return@runCatching if (currentDate != null) {
                    val expireDate: Date? = dateFormatter.parse(it)
                    val expCurTimeDiff = expireDate?.time?.minus(currentDate.time)
                    expCurTimeDiff ?: -1L
                } else -1L
            }.getOrDefault(-1L)
        } ?: -1L

        // An expired or unknown expiry, meaning zero or less, skips the timer and shows the resend
        // option at once.
        if (totalTime > 0) {
            dataBinding.tvReceived.text = resources.getString(R.string.time_left_to_request_new_code)
            dataBinding.tvTime.isVisible = true
            dataBinding.btnResendCode.isVisible = false
            countDownTimer = object : CountDownTimer(totalTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Shows minutes and seconds within the hour. For 90000 ms: minutes 1 − 0 = 1,
                    // seconds 90 − 60 = 30, giving "01:30".
                    val timeText = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                    dataBinding.tvTime.text = timeText
                }

                override fun onFinish() {
                    // showResendOption also cancels this timer and clears the field.
                    showResendOption()
                }
            }.start()
        } else {
            showResendOption()
        }
    }

    private fun showResendOption() {
        dataBinding.tvTime.isVisible = false
        dataBinding.btnResendCode.isVisible = true
        dataBinding.tvReceived.text = resources.getString(R.string.didn_t_receive_it)
        // Cancelling and nulling lets later calls, such as the one from onDestroy, find no timer
        // left to run.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2112 matches the request code used in onResume. The holder is cleared for any result, so
        // the consent screen is not launched again on the next resume.
        if (requestCode == 2112) {
            IntentHolder.pendingIntent = null
            when (resultCode) {
                RESULT_OK -> {
                    // This is the SMS User Consent extra that holds the full message text.
                    val message = data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    // Picks the first standalone run of exactly four digits. For example, "code
                    // 4821 valid" gives "4821", while "48210" gives no match and the field is set
                    // to null text.
                    val regex = Regex("\\b\\d{4}\\b")
                    val otpCode = message?.let { regex.find(it)?.groupValues?.get(DEFAULT_CODE) }
                    dataBinding.etPinEntry.setText(otpCode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ProcessLifecycleOwner.get().lifecycle.addObserver(otpListener)
        // A pending consent intent left in IntentHolder is launched each time the screen resumes,
        // until onActivityResult clears it.
        IntentHolder.pendingIntent?.let {
            startActivityForResult(it, 2112)
        }
    }

    override fun onDestroy() {
        // Stops any running countdown so that no tick touches the views after the activity is
        // gone.
        showResendOption()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(otpListener)
        super.onDestroy()
    }
}
