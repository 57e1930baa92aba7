package doost.jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** P1-P5: Super Doost: the subscription screen, its plan, the card update, the purchase and the payment history. */
class SubscriptionJobTest : JobTest() {

    @Test
    fun subscriberSeesPlanUpdatesCardAndReadsReceipt() {
        signIn()
        assertTrue(click(R.id.subscription_banner) is SolvaLioActivity)
        assertTrue(texts().toString(), "Super Doost Yıllık" in texts() && "Ayşe Yılmaz" in texts())

        assertTrue(click(R.id.subs_card_next_btn) is SubscriptionPlanActivity)
        assertTrue(texts().toString(), texts().any { it.endsWith("4418") })
        // The card update page: the user fills in a new card and the provider redirects.
        clickField("paymentInstrumentUpdateBtn")
        finishPage(submitCardForm("4543600000000003"))
        assertTrue(allTexts().toString(), AppHost.current().getString(R.string.super_doost_kk_updated) in allTexts())
        assertTrue(texts().toString(), texts().any { it.endsWith("0003") })

        assertTrue(click(R.id.payment_history) is SubscriptionHistoryActivity)
        assertTrue(texts().toString(), texts().any { "599" in it })
        val rows = field<androidx.recyclerview.widget.RecyclerView>(binding(), "rvHistory")
        assertTrue(click(rows.getChildAt(0)) is SubscriptionReceiptActivity)
        assertTrue(texts().toString(), texts().any { it.startsWith("ORD") } && texts().any { "Super Doost Yıllık" in it })
        assertTrue(clickField("headerText") is WebBrowserActivity)
        assertTrue(AppHost.current().intent.getStringExtra("URL")!!.startsWith("http"))
    }

    @Test
    fun failedPaymentIsRetriedAfterTheCardUpdate() {
        signIn("5324445566")
        click(R.id.subscription_banner)
        assertTrue(texts().toString(), "Ödemeniz alınamadı" in texts())
        assertTrue(clickField("linkButton") is UpdateCreditCardActivity)

        // Retrying with the stored, expired card fails and says why.
        clickField("secondaryButton")
        assertTrue(AppHost.current() is UpdateCreditCardActivity)
        assertTrue(dialogTexts().toString(), dialogTexts().any { "süresi dolmuş" in it })
        ShadowDialog.getLatestDialog().dismiss()

        // A card the provider refuses brings the form back through the dialog's retry.
        clickField("primaryButton")
        startPage(submitCardForm("4543600000000004"))
        settle()
        assertTrue(dialogTexts().toString(), AppHost.current().getString(R.string.update_credit_card_fail_msg) in dialogTexts())
        click(allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .first { it.text == AppHost.current().getString(R.string.retry_btn_in_dialog_box) })

        // A new card takes the due payment; the subscription screen shows it active again.
        startPage(submitCardForm("4543600000000003"))
        assertTrue(settle() is SolvaLioActivity)
        assertTrue(texts().toString(), "Üyeliğiniz aktif" in texts())
    }

    @Test
    fun nonSubscriberBuysOnTheLandingPage() {
        backend.advanceClock(Duration.ofDays(300))  // the seeded yearly subscription has ended
        signIn()
        click(R.id.subscription_banner)
        val page = views<WebView>(AppHost.current()).single()
        assertEquals("https://subscription.example/web/super-doost/", shadowOf(page).lastLoadedUrl)
        assertEquals("gps", shadowOf(page).lastAdditionalHttpHeaders["x-dt"])

        startPage("https://subscription.example/web/super-doost/error")
        settle()
        assertTrue(dialogTexts().toString(), AppHost.current().getString(R.string.fail_payment) in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        startPage("https://subscription.example/web/super-doost/welcome")
        assertTrue(settle() is SubscriptionSuccessActivity)
        assertTrue(clickField("btnSubsHome") is SolvaLioActivity)
    }

    @Test
    fun packageHolderIsOfferedThePackagePageAndSeesTheSummaryAfterPaying() {
        backend.advanceClock(Duration.ofDays(330))  // the subscription has ended; the unpaid package remains
        signIn("5324445566")
        // The home screen promotes the unpaid package once, through the token check.
        assertTrue(AppHost.current() is SolvaLioActivity)
        assertEquals("https://portal.example/web/package", shadowOf(views<WebView>(AppHost.current()).single()).lastLoadedUrl)

        startPage("https://portal.example/web/package/PaymentSuccess")
        assertTrue(settle() is SubscriptionSuccessActivity)
        assertTrue(texts().toString(), "Tebrikler Mehmet!" in texts() && texts().any { "Doost Paket" in it })
        assertTrue(clickField("btnHome") is DashboardActivity)
    }

    private fun <T> field(owner: Any, name: String): T {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            try {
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

    private fun dialogTexts(): List<String> =
        allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** Fills in the card form the screen's WebView shows and posts it as the page would; gives the redirect. */
    private fun submitCardForm(card: String): String {
        val html = shadowOf(views<WebView>(AppHost.current()).single()).lastLoadDataWithBaseURL.data
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val token = Regex("name=\"token\" value=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val form = listOf("token" to token, "cardHolderName" to "Ayse Yilmaz", "cardNumber" to card, "expireMonth" to "12",
            "expireYear" to "2030", "cvc" to "123", "action" to "confirm")
        val connection = URL(action).openConnection() as HttpURLConnection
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
        page.webViewClient.onPageStarted(page, url, null)
    }

    private fun finishPage(url: String) {
        val page = views<WebView>(AppHost.current()).single()
        startPage(url)
        page.webViewClient.onPageFinished(page, url)
        settle()
    }
}
