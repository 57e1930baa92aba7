/*
 * These tests cover the way into the app. That includes onboarding, the phone number screen, and
 * the SMS code screen with its consent prompt, expiry and resend. It also covers sign-up for a
 * number the backend does not know. They build on the base's launch and signIn and add helpers to
 * reach the code screen for a number and to read texts from dialogs too, since several messages
 * here appear in bottom sheets.
 */
package doost.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.base.BaseActivity
import com.solsalia.doost.R
import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.loginsignup.LoginSignUpActivity
import com.solsalia.doost.ui.onboarding.OnBoardingActivity
import com.solsalia.doost.ui.pinentry.PinEntryActivity
import com.solsalia.doost.ui.signup.SignUpActivity
import doost.host.AppHost
import doost.host.DeviceSmsConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sign in from onboarding by phone number and SMS code, and sign up a new user. */
class SignInJobTest : JobTest() {

    /** The texts of the screen and of the dialogs (bottom sheets) shown over it. */
    private fun allTexts(activity: Activity = AppHost.current()): List<String> =
        texts(activity) + (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .flatMap { allViews(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** From onboarding to the code screen for this phone number. */
    private fun toPinEntry(phone: String): Activity {
        launch()
        click(R.id.btn_sign_up_or_login)
        type(views<EditText>(AppHost.current()).first(), phone)
        // Submitting the number makes the backend send the code, so lastSmsCode has it from here
        // on.
        return click(submit())
    }

    /**
     * The first DoostButton of the current screen, matched by class name.
     */
    private fun submit(): View = views<View>(AppHost.current()).first { it.javaClass.simpleName == "DoostButton" }

    @Test
    fun knownUserSignsInToDashboard() {
        assertTrue(signIn() is DashboardActivity)
    }

    @Test
    fun onboardingShowsPagesAndCallsHelp() {
        val onboarding = launch()
        assertTrue(onboarding is OnBoardingActivity)
        assertTrue(texts().contains(string(R.string.online_24_7)))
        click(R.id.btn_call_help)
        // The tap sends an intent out to another app's dial screen; !! fails the test if none was
        // sent.
        val dial = AppHost.nextIntentForOtherApp()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+900000000000", dial.data.toString())
        assertTrue(click(R.id.btn_sign_up_or_login) is LoginSignUpActivity)
    }

    @Test
    fun shortOrForeignPhoneNumberIsRefused() {
        launch()
        click(R.id.btn_sign_up_or_login)
        val phone = views<EditText>(AppHost.current()).first()
        type(phone, "53211")
        // A five-digit number keeps the submit button disabled.
        assertTrue(!submit().isEnabled)
        type(phone, "5121112233")
        // A full-length number can be submitted but is refused on the same screen for its prefix.
        assertTrue(click(submit()) is LoginSignUpActivity)
        assertTrue(texts().contains(string(R.string.phone_number_must_start_with_operator_code)))
        // A refused number sends no SMS.
        assertNull(backend.lastSmsCode("5121112233"))
    }

    @Test
    fun codeArrivingBySmsIsFilledInOnConsent() {
        assertTrue(toPinEntry("5321112233") is PinEntryActivity)
        // The SMS the backend sent reaches the phone; Play services asks whether the app may read it.
        DeviceSmsConsent.arrive(backend.lastSms("5321112233")!!)
        settle()
        assertTrue(texts().toString(), texts().contains(backend.lastSms("5321112233")))
        // Allowing it fills the code in and completes the sign-in.
        assertTrue(clickText("İzin ver") is DashboardActivity)
    }

    @Test
    fun wrongCodeIsRefusedAndExpiredCodeIsResent() {
        val pin = toPinEntry("5321112233")
        assertTrue(pin is PinEntryActivity)
        val code = backend.lastSmsCode("5321112233")!!
        // The wrong code always differs from the real one: 2222 is typed when the code is 1111,
        // otherwise 1111.
        type(views<EditText>(pin).first(), if (code == "1111") "2222" else "1111")
        assertTrue(AppHost.current() is PinEntryActivity)
        assertTrue(allTexts().toString(), allTexts().contains("Doğrulama kodu hatalı."))

        // The code's three minutes pass on the device and on the backend: the old code is refused.
        backend.advanceClock(Duration.ofMinutes(4))
        // The main looper's clock moves too, so the screen's own countdown runs out and the resend
        // button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        settle()
        val resend = pin.findViewById<View>(R.id.btn_resend_code)!!
        assertTrue(resend.isShown)
        type(views<EditText>(pin).first(), code)
        assertTrue(AppHost.current() is PinEntryActivity)
        assertTrue(allTexts().contains(string(R.string.sms_code_expire)))
        click(resend)
        // The resend sends a new SMS, and the backend's last code is now the new one.
        val newCode = backend.lastSmsCode("5321112233")!!
        assertTrue(texts().contains(string(R.string.sms_sent)))
        type(views<EditText>(pin).first(), newCode)
        assertTrue(AppHost.current() is DashboardActivity)
    }

    @Test
    fun newUserSignsUpToDashboardWithWelcome() {
        type(views<EditText>(toPinEntry("5557778899")).first(), backend.lastSmsCode("5557778899")!!)
        val signUp = AppHost.current()
        assertTrue(signUp is SignUpActivity)
        // Takes the first three fields in layout order; destructuring fails if there are fewer.
        val (name, surname, email) = views<EditText>(signUp)
        type(name, "Ayşe")
        type(surname, "Yılmaz")
        type(email, "ayse@example")
        click(submit())
        // An address with no dot after the @ is refused with a message.
        assertTrue(allTexts().contains(string(R.string.please_enter_correct_email)))
        type(email, "ayse@example.com")
        val dashboard = click(submit())
        assertTrue(dashboard is DashboardActivity)
        assertTrue(texts().contains(string(R.string.sign_up_welcome_message)))

        // The backend now knows the user: signing in again goes straight to the dashboard.
        (dashboard as BaseActivity<*>).logout()
        settle()
        assertTrue(signIn("5557778899") is DashboardActivity)
    }
}
