/*
 * Drives the subscription flows through the real screens: each test signs in, clicks on and
 * asserts on the activity brought to front and the texts it shows. Payment pages are never
 * rendered. Helpers read the HTML or URL that the screen's single WebView was given, post its form
 * over HttpURLConnection and pass the redirect Location to the WebView's own client. Views without
 * a usable id are reached by reflection through the activity's dataBinding field, and dialogs
 * through Robolectric's latest-dialog shadow. A page must be in the WebView before submitCardForm
 * or buyOnPage reads it.
 */
package doost.jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solsalia.doost.R
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.invalidcreditcart.presentation.UpdateCreditCardActivity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity
import com.solsalia.doost.ui.subscriptionpaymenthistory.presentation.SubscriptionHistoryActivity
import com.solsalia.doost.ui.subscriptionplan.presentation.SubscriptionPlanActivity
import com.solsalia.doost.ui.subscriptionreceipt.SubscriptionReceiptActivity
import com.solsalia.doost.ui.subscriptionsuccess.presentation.SubscriptionSuccessActivity
import doost.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** P1-P5: Super Doost: the subscription screen, its plan, the card update, the purchase and the payment history. */
class SubscriptionJobTest : JobTest() {

    @Test
    fun subscriberSeesPlanUpdatesCardAndReadsReceipt() {
        openSuperDoost()
        // Each assertion passes the screen's texts as its message, so a failure prints what was
        // shown.
        assertTrue(texts().toString(), "Super Doost Yıllık" in texts() && "Ayşe Yılmaz" in texts() && "Ücretsiz çekici" in texts())
        // Regex.matches needs the whole text to fit, so only a text that is exactly a dotted
        // two-two-four digit date passes, not a sentence containing one.
        assertTrue(texts().toString(), texts().any { Regex("\\d\\d\\.\\d\\d\\.\\d{4}").matches(it) })

        // click returns the activity in front afterwards; the plan screen shows a card number,
        // checked only by its last four digits.
        assertTrue(click(R.id.subs_card_next_btn) is SubscriptionPlanActivity)
        assertTrue(texts().toString(), texts().any { it.endsWith("4418") })
        // The card update page: the user fills in a new card and the provider redirects.
        clickField("paymentInstrumentUpdateBtn")
        // submitCardForm reads the form from the HTML the WebView got through loadDataWithBaseURL,
        // not from a URL. finishPage then reports the redirect as started and finished, and
        // settles before the success text is checked.
        finishPage(submitCardForm("4543600000000003"))
        assertTrue(allTexts().toString(), string(R.string.super_doost_kk_updated) in allTexts())
        assertTrue(texts().toString(), texts().any { it.endsWith("0003") })

        assertTrue(click(R.id.payment_history) is SubscriptionHistoryActivity)
        assertTrue(texts().toString(), texts().any { "599" in it })
        // The list is read from the binding by reflection; getChildAt(0) is the topmost row that
        // has been laid out.
        val rows = field<RecyclerView>(binding(), "rvHistory")
        assertTrue(click(rows.getChildAt(0)) is SubscriptionReceiptActivity)
        assertTrue(texts().toString(), texts().any { it.startsWith("ORD") } && texts().any { "Super Doost Yıllık" in it })
        val period = Regex("\\d\\d\\.\\d\\d\\.\\d{4} - \\d\\d\\.\\d\\d\\.\\d{4}")
        assertTrue(allTexts().toString(), allTexts().any { period.matches(it) })
        assertTrue(clickField("headerText") is WebBrowserActivity)
        assertTrue(AppHost.current().intent.getStringExtra("URL")!!.startsWith("http"))
    }

    @Test
    fun failedPaymentIsRetriedAfterTheCardUpdate() {
        openSuperDoost("5324445566")
        assertTrue(texts().toString(), "Ödemeniz alınamadı" in texts())
        assertTrue(clickField("linkButton") is UpdateCreditCardActivity)

        // Retrying with the stored, expired card fails and says why.
        clickField("secondaryButton")
        assertTrue(AppHost.current() is UpdateCreditCardActivity)
        assertTrue(dialogTexts().toString(), dialogTexts().any { "süresi dolmuş" in it })
        tapDialog(string(R.string.ok))

        // A card the provider refuses brings the form back through the dialog's retry.
        clickField("primaryButton")
        // Only onPageStarted is sent here, never onPageFinished; the refusal dialog must come from
        // that call once settle() has run.
        startPage(submitCardForm("4543600000000004"))
        settle()
        assertTrue(dialogTexts().toString(), string(R.string.update_credit_card_fail_msg) in dialogTexts())
        tapDialog(string(R.string.retry_btn_in_dialog_box))

        // A new card takes the due payment; the subscription screen shows it active again, without the update card.
        startPage(submitCardForm("4543600000000003"))
        assertTrue(settle() is SolvaLioActivity)
        assertTrue(texts().toString(), "Üyeliğiniz aktif" in texts())
        assertFalse(texts().toString(), string(R.string.update_info_btn_name) in texts())
    }

    @Test
    fun newUserBuysOnTheLandingPage() {
        signIn("5551112233")
        // The first three EditTexts in view order are taken as name, surname and email;
        // destructuring a list with fewer throws IndexOutOfBoundsException.
        val (name, surname, email) = views<EditText>(AppHost.current())
        type(name, "Deniz")
        type(surname, "Aksoy")
        type(email, "deniz@example.com")
        // The submit control is found by its class's simple name, the first match in view order.
        click(views<View>(AppHost.current()).first { it.javaClass.simpleName == "DoostButton" })
        click(R.id.subscription_banner)
        val page = views<WebView>(AppHost.current()).single()
        // The shadow records the last loadUrl call, so the page address and its extra headers are
        // checked without any network load.
        assertEquals("https://subscription.example/web/super-doost/", shadowOf(page).lastLoadedUrl)
        assertEquals("gps", shadowOf(page).lastAdditionalHttpHeaders["x-dt"])

        // A card the provider refuses: the error page, its message; the user leaves the page.
        startPage(buyOnPage("4543600000000004", "1"))
        settle()
        assertTrue(dialogTexts().toString(), string(R.string.fail_payment) in dialogTexts())
        // tapDialog returns the activity in front after the tap, so closing the dialog must leave
        // the sales page for the dashboard.
        assertTrue(tapDialog(string(R.string.ok)) is DashboardActivity)

        click(R.id.subscription_banner)
        startPage(buyOnPage("4543600000000003", "1"))
        assertTrue(settle() is SubscriptionSuccessActivity)
        assertTrue(texts().toString(), "Tebrikler Deniz!" in texts() && "Super Doost Yıllık" in texts()
            && "4543 60** **** 0003" in texts() && "599,0 TL" in texts())
        assertTrue(clickField("btnSubsHome") is SolvaLioActivity)
        assertTrue(texts().toString(), "Super Doost Yıllık" in texts() && "Deniz Aksoy" in texts())
    }

    @Test
    fun packageHolderIsOfferedThePackagePageAndSeesTheSummaryAfterPaying() {
        backend.advanceClock(Duration.ofDays(330))  // the subscription has ended; the unpaid package remains
        signIn("5324445566")
        // The home screen promotes the unpaid package once, through the token check.
        assertTrue(AppHost.current() is SolvaLioActivity)
        // No click opens this page: the home screen must have loaded it by itself right after
        // sign-in.
        assertEquals("https://portal.example/web/package", shadowOf(views<WebView>(AppHost.current()).single()).lastLoadedUrl)

        startPage(buyOnPage("4543600000000003"))
        assertTrue(settle() is SubscriptionSuccessActivity)
        assertTrue(texts().toString(), "Tebrikler Mehmet!" in texts() && "Doost Paket" in texts() && "199,0 TL" in texts())
        assertTrue(clickField("btnHome") is DashboardActivity)
    }

    @Test
    fun packageHolderOpensThePackagePlanAndItsPaymentHistory() {
        openSuperDoost("5327778899")
        assertTrue(texts().toString(), "Doost Paket" in texts() && "Lastik değişimi" in texts())
        assertTrue(click(R.id.subs_card_next_btn) is SubscriptionPlanActivity)
        assertTrue(texts().toString(), string(R.string.super_doost_package_plan) in texts() && "199,0 TL" in texts())
        // isShown is false when the view or any ancestor is not visible or the view is not
        // attached, so the card update button must be hidden here.
        assertFalse(field<View>(binding(), "paymentInstrumentUpdateBtn").isShown)
        assertTrue(click(R.id.payment_history) is SubscriptionHistoryActivity)
        val rows = field<RecyclerView>(binding(), "rvHistory")
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(click(rows.getChildAt(0)) is SubscriptionReceiptActivity)
        assertTrue(texts().toString(), texts().any { "Doost Paket" in it })
    }

    @Test
    fun cancelledSubscriptionRunsToItsEndAndLeadsBackToTheSalesPage() {
        openSuperDoost("5351234567")
        assertTrue(texts().toString(), "Üyeliğiniz iptal edildi" in texts())
        assertTrue(clickField("actionButton") is SubscriptionPlanActivity)
        assertTrue(texts().toString(), listOf(R.string.super_doost_plan_end_date_lbl, R.string.super_doost_plan_info_msg2).all { string(it) in texts() })
        assertFalse(string(R.string.super_doost_plan_renewal_date_lbl) in texts())
        assertTrue(clickField("btnCallCenter") is SolvaLioActivity)
        assertEquals("https://subscription.example/web/super-doost/", shadowOf(views<WebView>(AppHost.current()).single()).lastLoadedUrl)
    }

    @Test
    fun paymentHistoryPagesOnToTheOldestPayment() {
        openSuperDoost("5329990011")
        click(R.id.subs_card_next_btn)
        click(R.id.payment_history)
        val rows = field<RecyclerView>(binding(), "rvHistory")
        // The adapter starts with one page of 10 rows. After the next page arrives the test
        // expects 11, so that page holds one payment.
        assertEquals(10, rows.adapter!!.itemCount)
        // The user scrolls to the end of the first page: the next one is asked for and added.
        rows.scrollBy(0, 100_000)
        // scrollBy far past any list height stops at the list's end; settle() lets the next page
        // request finish before counting.
        settle()
        assertEquals(11, rows.adapter!!.itemCount)
        // A second scroll brings the newly added row into the laid-out children, so the last child
        // is the oldest payment's row.
        rows.scrollBy(0, 100_000)
        settle()
        assertTrue(click(rows.getChildAt(rows.childCount - 1)) is SubscriptionReceiptActivity)
        assertTrue(texts().toString(), texts().any { "Super Doost Aylık" in it } && texts().any { it.endsWith("9012") })
    }

    /** From the start to Super Doost: through the account tab's row (the home banner is for users without a plan). */
    private fun openSuperDoost(phone: String = "5321112233"): Activity {
        signIn(phone)
        click(R.id.account_fragment)
        // The account tab is opened by the id account_fragment, then the row is tapped by its text
        // inside that fragment's view.
        return tapText((AppHost.current() as DashboardActivity).accountFragment.requireView(), string(R.string.super_doost_plan))
    }

    private fun <T> field(owner: Any, name: String): T {
        // getDeclaredField sees only fields declared by that exact class, so the search climbs
        // superclasses until the field is found or null is reached past Object.
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            try {
                // The cast to T is unchecked, so a wrong type fails only where the caller uses the
                // value.
                return type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    private fun binding(activity: Activity = AppHost.current()): Any = field(activity, "dataBinding")

    private fun clickField(name: String): Activity = click(field<View>(binding(), name))

    private fun allTexts(activity: Activity = AppHost.current()): List<String> =
        views<TextView>(activity).map { it.text.toString() }

    /**
     * Reads the latest dialog Robolectric saw shown; with none shown getLatestDialog gives null,
     * and window!! throws when the dialog has no window.
     */
    private fun dialogTexts(): List<String> =
        allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Taps the first TextView in the latest dialog whose text equals the string; first throws
     * NoSuchElementException when none does.
     */
    private fun tapDialog(text: String): Activity =
        click(allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text == text })

    /** Fills in the card form the screen's WebView shows and posts it as the page would; gives the redirect. */
    private fun submitCardForm(card: String): String =
        postForm(shadowOf(views<WebView>(AppHost.current()).single()).lastLoadDataWithBaseURL.data, card)

    /**
     * Opens the sales page the screen's WebView loads, with its headers (the page's host is the backend
     * stand-in's here), fills in the plan and card and buys as the page would; gives the redirect.
     */
    private fun buyOnPage(card: String, plan: String? = null): String {
        val page = shadowOf(views<WebView>(AppHost.current()).single())
        // baseUrl() ends in "api/", which is cut to leave the server root; the loaded page's path
        // is added without its leading slash, so /web/package gives <root>web/package.
        val url = URL(backend.baseUrl().removeSuffix("api/") + URI(page.lastLoadedUrl).path.removePrefix("/"))
        val connection = url.openConnection() as HttpURLConnection
        // The extra headers of the WebView's load are replayed, so the page is requested as the
        // app requested it.
        page.lastAdditionalHttpHeaders.forEach { (key, value) -> connection.setRequestProperty(key, value) }
        val html = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return postForm(html, card, listOfNotNull(plan?.let { "planType" to it }))
    }

    private fun postForm(html: String, card: String, fields: List<Pair<String, String>> = emptyList()): String {
        // The first action attribute and the hidden token's value are cut from the HTML; !! fails
        // the test when either is missing.
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val token = Regex("name=\"token\" value=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // Extra fields go first, then the token, a fixed holder, expiry and CVC, and
        // action=confirm.
        val form = fields + listOf("token" to token, "cardHolderName" to "Ayse Yilmaz", "cardNumber" to card, "expireMonth" to "12",
            "expireYear" to "2030", "cvc" to "123", "action" to "confirm")
        val connection = URL(action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 itself arrives and its Location can be returned
        // to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun startPage(url: String) {
        val page = views<WebView>(AppHost.current()).single()
        // The client is called directly with a null favicon, as a WebView would on navigation; no
        // page is loaded.
        page.webViewClient.onPageStarted(page, url, null)
    }

    private fun finishPage(url: String) {
        val page = views<WebView>(AppHost.current()).single()
        startPage(url)
        // Started is reported before finished, in the WebView's own order; settle() then lets the
        // app act on the finished page before the caller asserts.
        page.webViewClient.onPageFinished(page, url)
        settle()
    }
}
