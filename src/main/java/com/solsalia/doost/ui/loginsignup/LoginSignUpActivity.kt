/*
 * Collects a phone number, asks SendSmsViewModel to send an SMS, and opens PinEntryActivity once
 * smsResult reports success. inflateContentView must run before initData, initViews and
 * observeData, because they all read the lateinit dataBinding. While the user types, a watcher
 * inserts separators into the number. On submit, the digits are checked for length and operator
 * prefix before sendSms is called. OTPListener observes the process lifecycle from initData until
 * onDestroy.
 */
package com.solsalia.doost.ui.loginsignup

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.Status
import app.databinding.OtpLoginBinding
import app.ui.base.BaseActivity
import app.ui.intent.IntentBuilder
import app.sms.viewmodel.SendSmsViewModel
import unnamed.EmptyAction
import app.ui.util2.FormattingTextWatcher
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.showSnackbar
import app.ui.util2.unformatPhoneNumber
import com.solsalia.doost.R
import com.solsalia.doost.ui.pinentry.OTPListener
import com.solsalia.doost.ui.pinentry.PinEntryActivity

class LoginSignUpActivity : BaseActivity<SendSmsViewModel>() {
    override fun getViewModelClass() = SendSmsViewModel::class.java

    /**
     * Lazy, so that the same instance is added in initData and removed in onDestroy.
     */
    private val otpListener by lazy {
        OTPListener(this)
    }

    private lateinit var dataBinding: OtpLoginBinding

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(
            this@LoginSignUpActivity,
            R.layout.activity_login_sign_up
        )
        // The returned root view is also the anchor for the validation snackbars.
        return dataBinding.rootEntryPhoneNo
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.state = viewModel

        dataBinding.etPhoneNumber.requestFocus()
        // The process lifecycle outlives this screen, so the observer must be removed in
        // onDestroy. Otherwise it keeps a reference to the destroyed activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(otpListener)
        dataBinding.etPhoneNumber.binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(otpListener)
        super.onDestroy()
    }

    override fun initViews() {
        viewModel.smsResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Navigation happens only when a number is set; the number is passed on as
                    // PHONE_NO.
                    viewModel.mobilePhone.phoneNumber?.let {
                        val intentBuilder = IntentBuilder(this, PinEntryActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("PHONE_NO", it)
                        bundle.putString("EXPIRE_DATE", result.data?.expireDate)
                        // Forwards the launching intent's FROM_PAGE extra unchanged, or null if it
                        // had none.
                        bundle.putSerializable("FROM_PAGE", intent.getSerializableExtra("FROM_PAGE"))
                        intentBuilder.extras = bundle
                        intentBuilder.build().start()
                    }
                }
                else -> {}
            }
        }
        dataBinding.etPhoneNumber.binding.editText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Done on the keyboard sends the SMS directly and returns true, so the action is
                // consumed. Any other action returns false and keeps its default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.sendSms()
                    return@setOnEditorActionListener true
                }
                else -> {
                }

            }
            return@setOnEditorActionListener false
        }
        val formattingTextWatcher = FormattingTextWatcher(dataBinding.etPhoneNumber.binding.editText) { s ->
            if (s.length != 13 && !s.contains(" ")) {
                when (s.length) {
                    // Each insertion goes before the last typed character. For example, "5"
                    // becomes "0 (5".
                    1 -> {
                        if (!s.startsWith("0 (")) {
                            insertPhoneSeparator(s, "0 (")
                        }
                    }
                    3 -> {
                        // Three characters with no space are cleared entirely.
                        dataBinding.etPhoneNumber.binding.editText.text?.clear()
                    }
                    7 -> {
                        if (!s.startsWith(")")) {
                            insertPhoneSeparator(s, ") ")
                        }
                    }
                }
                when (s.length) {
                    // These lengths get a space before their last character, for example
                    // "12345678" becomes "1234567 8".
                    8, 12, 15 -> insertPhoneSeparator(s, " ")

                }
                // setText resets the cursor, so this moves it back to the end.
                dataBinding.etPhoneNumber.binding.editText.setSelection(dataBinding.etPhoneNumber.binding.editText.text.toString().length)
            }
        }
        dataBinding.etPhoneNumber.binding.editText.addTextChangedListener(formattingTextWatcher)
    }

    override fun observeData() {
        dataBinding.submitButton.setSafeOnClickListener {

            // With no number set, sendSms is called without local checks.
            if (viewModel.mobilePhone.phoneNumber != null) {

                // The unformatted digits must number exactly 10, which also makes the
                // two-character substring below safe.
                if (viewModel.mobilePhone.phoneNumber!!.unformatPhoneNumber().length != 10) {
                    dataBinding.rootEntryPhoneNo.showSnackbar(
                        getString(R.string.phone_number_must_be_ten_characters),
                        R.drawable.ic_warning,
                        EmptyAction.ZERO_INSTANCE
                    )
                    return@setSafeOnClickListener
                }
                val prefixCodes = arrayOf(50, 53, 54, 55, 56)
                // The first two digits decide the operator, e.g. "5321234567" gives 53, which is
                // in the list, so the SMS is sent.
                val prefixCode = viewModel.mobilePhone.phoneNumber!!.unformatPhoneNumber()
                    .substring(0, 2).toInt()
                if (prefixCodes.contains(prefixCode)) {
                    viewModel.sendSms()
                } else {
                    dataBinding.rootEntryPhoneNo.showSnackbar(
                        getString(R.string.phone_number_must_start_with_operator_code),
                        R.drawable.ic_warning,
                        EmptyAction.ONE_INSTANCE
                    )
                }

            } else {
                viewModel.sendSms()
            }
        }
    }

    private fun insertPhoneSeparator(s: String, separator: String) {
        val phoneStringBuilder = StringBuilder(s)
        // Inserts at s.length - 1, so the separator precedes the most recently typed character.
        phoneStringBuilder.insert(s.length - 1, separator)
        dataBinding.etPhoneNumber.binding.editText.setText(phoneStringBuilder.toString())
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
