/*
 * Runs the sign-up screen: it inflates the form, fills it, checks the input and reacts to the view
 * model's sign-up result. inflateContentView creates dataBinding, and initData and observeData
 * both read it. initData binds the view model, makes parts of two texts tappable, restores
 * selectedDic from preferences and fills dropdownItems from the intent. The submit button checks
 * three fields in turn and calls signUp only if all pass. initViews watches responseLiveData, and
 * on success it saves the session, registers the user with EuroMobileManager, tracks an event and
 * opens the dashboard.
 */
package com.solsalia.doost.ui.signup

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.google.gson.Gson
import com.seltanor.Seltanor
import euromsg.com.euromobileandroid.EuroMobileManager
import app.ui.base.BaseActivity
import app.ui.signup.click.RequestFocusAction
import app.ui.signup.click.SignUpViewModel
import app.analytics.AnalyticsEvent
import app.analytics.Resource
import app.ui.dialog.model.DialogViewEntity
import app.ui.signup.click.SignUpClickListener
import app.ui.util2.addSpanToText
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.unformatPhoneNumber
import app.databinding.AbstractCheckoutBinding
import app.ui.intent.IntentBuilder
import app.util.observeNonNull
import javax.inject.Inject
import unnamed.SignUpDicClickListener

class SignUpActivity : BaseActivity<SignUpViewModel>() {

    @Inject
    lateinit var euroMobileManager: EuroMobileManager

    /**
     * lateinit and set only in inflateContentView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: AbstractCheckoutBinding

    override fun getViewModelClass() = SignUpViewModel::class.java

    override fun initViews() {
        viewModel.responseLiveData.observeNonNull(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // If data is null, the progress is dismissed and nothing else happens.
                    val response = it.data
                    dismissProgress()

                    response?.let { signUpResponse ->
                        val phoneNumber = viewModel.dropdownItems.get()
                            ?.unformatPhoneNumber()

                        // The customer key is stored first because the Seltanor sign-up call
                        // further down reads it back from preferenceHelper.
                        preferenceHelper.customerKeyId = signUpResponse.customerKeyId

                        // The customer key is also used as the EuroMobile user id.
                        euroMobileManager.setEuroUserId(signUpResponse.customerKeyId, this)

                        euroMobileManager.setAppVersion("3.6", this)

                        euroMobileManager.setPhoneNumber(
                            viewModel.dropdownItems.get()?.unformatPhoneNumber(),
                            this
                        )

                        euroMobileManager.setChannelName(
                            "hey_doost",
                            applicationContext
                        )

                        // sync runs last, after the user id, app version, phone number and channel
                        // have been set.
                        euroMobileManager.sync(this)

                        // The unformatted phone number is stored as the user name.
                        preferenceHelper.userName = viewModel.dropdownItems.get()?.unformatPhoneNumber()

                        preferenceHelper.sessionId = signUpResponse.sessionId

                        trackAdjustEvent(AnalyticsEvent.SIGN_UP)

                        Seltanor.CallAPI().signUp(preferenceHelper.customerKeyId)

                        // The dashboard gets the welcome message under the key
                        // "sign_up_welcome_msg".
                        val bundle = Bundle()
                        bundle.putString(
                            "sign_up_welcome_msg",
                            getString(R.string.sign_up_welcome_message)
                        )

                        navigateToDashboard(bundle)
                    }
                }
                Resource.Status.ERROR -> {
                }
                Resource.Status.LOADING -> {
                }
                else -> Unit
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        // Each addSpanToText call attaches a click listener to the given substring of this text,
        // and the indexes 0, 1 and 2 tell SignUpDicClickListener which of the three texts was
        // tapped.
        val builder = SpannableStringBuilder(getString(R.string.terms_and_conditions))
        val clarificationText = getString(R.string.clarification_text)
        val agreementText = getString(R.string.membership_agreement)
        val privacyAndCookiePolicyText = getString(R.string.privacy_and_cookie_policy)

        addSpanToText(
            builder,
            clarificationText,
            true,
            SignUpDicClickListener(0, this, clarificationText)
        )

        addSpanToText(
            builder,
            agreementText,
            true,
            SignUpDicClickListener(1, this, agreementText)
        )

        addSpanToText(
            builder,
            privacyAndCookiePolicyText,
            true,
            SignUpDicClickListener(2, this, privacyAndCookiePolicyText)
        )


        dataBinding.titleText.apply {
            // Without LinkMovementMethod, a TextView does not pass taps to its clickable spans.
            this.movementMethod = LinkMovementMethod.getInstance()
            setText(builder, TextView.BufferType.SPANNABLE)
        }


        val spannableStringBuilder = SpannableStringBuilder(getString(R.string.follow_the_campaigns))
        val consentText = getString(R.string.consent_text)
        addSpanToText(
            spannableStringBuilder,
            consentText,
            true,
            SignUpClickListener(this, consentText)
        )
        dataBinding.subtitleText.apply {
            this.movementMethod = LinkMovementMethod.getInstance()
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }

        // Gson returns null for a null JSON string, so selectedDic can be null if no dicList was
        // stored.
        viewModel.selectedDic = Gson().fromJson(
            preferenceHelper.dicList,
            CustomResponseFive.DicList::class.java
        )

        // getStringExtra returns null when the extra is missing.
        viewModel.dropdownItems.set(intent.getStringExtra("PHONE_NUMBER"))

        dataBinding.etEmail.binding.editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun observeData() {
        dataBinding.submitButton.setSafeOnClickListener {
            // True means too short: for example, "A" has length 1, and 1 < 2 gives a warning. A
            // null value counts as length 0.
            val isValidFullName = (viewModel.fullName?.length ?: 0) < 2
            // The same rule applies to phoneNumber, and its warning uses the surname text and
            // focuses etLastName.
            val isValidPhoneNumber = (viewModel.phoneNumber?.length ?: 0) < 2

            // The checks run in order, and the first one that fails shows a single dialog and
            // returns.
            if (isValidFullName) {
                showWarningDialog(
                    getString(
                        R.string.form_field_char_count_message,
                        getString(R.string.name_)
                    ),
                    dataBinding.etFirstName
                )
                return@setSafeOnClickListener
            }

            if (isValidPhoneNumber) {
                showWarningDialog(
                    getString(
                        R.string.form_field_char_count_message,
                        getString(R.string.surname_)
                    ),
                    dataBinding.etLastName
                )
                return@setSafeOnClickListener
            }

            // verificationCode must be non-empty and match the Android email pattern, and a null
            // value gives false, which shows the email warning.
            val isValidTCNumber = viewModel.verificationCode?.let { email ->
                !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            } ?: false

            if (!isValidTCNumber) {
                showWarningDialog(getString(R.string.please_enter_correct_email), dataBinding.etEmail)
                return@setSafeOnClickListener
            }
            // The result comes back through responseLiveData, which initViews observes.
            with(viewModel) {
                signUp()
            }
        }
    }

    /**
     * The OK button runs RequestFocusAction with the field that failed.
     */
    private fun showWarningDialog(errorMessage: String, view: View) =
        showDialog(
            DialogViewEntity(
                title = getString(R.string.warning),
                message = errorMessage,
                firstBtnName = getString(R.string.ok),
                firstBtnTask = RequestFocusAction(this, view)
            )
        )

    /**
     * Does nothing when url is null. Otherwise it opens WebBrowserActivity with the title and url
     * as the "TITLE" and "URL" extras.
     */
    fun openWebBrowser(title: String, url: String?) {
        url?.let {
            IntentBuilder(this, WebBrowserActivity::class.java).apply {
                bundle = Bundle().apply {
                    putString("TITLE", title)
                    putString("URL", it)
                }
            }.build().start()
        }
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // The first-name field has focus as soon as the layout is inflated.
        dataBinding.etFirstName.requestFocus()
        return dataBinding.rootSignUp
    }
}
