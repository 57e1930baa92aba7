package doost.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.location.Location
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentActivity
import app.account.ui.AccountFragment
import app.campaigns.ui.CampaignsFragment
import app.home2.HomeFragment
import com.solsalia.doost.R
import com.solsalia.doost.ui.campaigncode.presentation.UseCampaignCodeActivity
import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity
import androidx.recyclerview.widget.RecyclerView
import app.altemex.location.GoogleLocationListener
import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.dashboard.campaigns.CampaignDetailActivity
import com.solsalia.doost.ui.garage.GarageActivity
import com.solsalia.doost.ui.mycampaigncodes.presentation.BravaLorCodeActivity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity
import com.solsalia.doost.ui.splash.SplashActivity
import doost.host.AppHost
import j.a.a.roadside.RoadsideIssueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

/** The dashboard's tabs, home, campaigns, a campaign's detail and code, my codes, using a code. */
class DashboardJobTest : JobTest() {

    /** The texts of the screen and of the dialogs (bottom sheets) shown over it. */
    private fun allTexts(activity: Activity = AppHost.current()): List<String> =
        texts(activity) + (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .flatMap { allViews(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Gets a code of the tyre campaign from its detail, and goes back to the list. */
    private fun takeCampaignCode(): String {
        click(R.id.campaigns_fragment)
        click(views<View>(tapRow("Lastik değişiminde %20 indirim")).first { it.javaClass.simpleName == "DoostButton" })
        val code = allTexts().first { it.startsWith("LST") }
        AppHost.current().onBackPressed()
        settle()
        return code
    }

    private fun dashboard(): DashboardActivity = AppHost.current() as DashboardActivity

    /** Taps a home service card. */
    private fun tapCard(id: Int): Activity = click((dashboard().findViewById<ViewGroup>(id)!!).getChildAt(0))

    /** Taps the list row (the nearest clickable parent) that shows this text. */
    private fun tapRow(text: String): Activity {
        var view: View = views<TextView>(AppHost.current()).first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        return click(view)
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val dashboard = signIn() as DashboardActivity
        assertTrue(dashboard.navController.currentFrag is HomeFragment)
        click(R.id.campaigns_fragment)
        assertTrue(dashboard.navController.currentFrag is CampaignsFragment)
        assertEquals(R.id.campaigns_fragment, dashboard.bottomNavigationView.selectedItemId)
        click(R.id.account_fragment)
        assertTrue(dashboard.navController.currentFrag is AccountFragment)
        click(R.id.home_fragment)
        assertTrue(dashboard.navController.currentFrag is HomeFragment)
    }

    @Test
    fun homeShowsCarouselAndOpensServicesAndSubscription() {
        signIn()
        assertTrue(click(dashboard().findViewById<View>(R.id.subscription_banner)!!) is SolvaLioActivity)
        assertTrue(texts().toString(), "Super Doost Yıllık" in texts())
        AppHost.current().onBackPressed()
        settle()
        val carousel = dashboard().homeFragment.dataBinding.vpCampaigns
        assertEquals(3, carousel.adapter!!.itemCount)
        // The first page is the tyre campaign: a tap opens its detail.
        val detail = click((carousel.getChildAt(0) as RecyclerView).getChildAt(0))
        assertTrue(detail is CampaignDetailActivity)
        assertEquals(101, detail.intent.getIntExtra("CAMPAIGN_ID", 0))
        detail.onBackPressed()
        settle()
        val garage = tapCard(R.id.scTowing)
        assertTrue(garage is GarageActivity)
        assertEquals(RoadsideIssueType.TOWING_AND_RESCUE, garage.intent.getSerializableExtra("SERVICE_CODE"))
    }

    /** A link that the app is opened with opens its campaign once home shows; a campaign id that is no number opens nothing. */
    @Test
    fun linkOpeningTheAppLeadsToItsCampaign() {
        signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://doost.example/app?campaign_id=yaz"))
            .setClassName(AppHost.current(), SplashActivity::class.java.name)
        AppHost.start(link)
        assertTrue(settle() is DashboardActivity)
        AppHost.start(Intent(link).setData(Uri.parse("https://doost.example/app?campaign_id=101")))
        val detail = settle()
        assertTrue(detail is CampaignDetailActivity)
        assertEquals(101, detail.intent.getIntExtra("CAMPAIGN_ID", 0))
    }

    @Test
    fun campaignListOpensDetailAndGivesACode() {
        signIn()
        click(R.id.campaigns_fragment)
        assertTrue(texts().toString(), texts().contains("Lastik değişiminde %20 indirim"))
        val detail = tapRow("Lastik değişiminde %20 indirim")
        assertTrue(detail is CampaignDetailActivity)
        assertEquals(101, detail.intent.getIntExtra("CAMPAIGN_ID", 0))
        click(views<View>(detail).first { it.javaClass.simpleName == "DoostButton" })
        assertTrue(allTexts().toString(), allTexts().any { it.startsWith("LST") })
        // turned, the detail shows the code again
        AppHost.rotate()
        assertTrue(settle() is CampaignDetailActivity)
        assertTrue(allTexts().toString(), allTexts().any { it.startsWith("LST") })
    }

    @Test
    fun myCampaignCodesListActiveThenExpiredCodes() {
        signIn("5324445566")
        val code = takeCampaignCode()
        click(R.id.account_fragment)
        val codes = tapRow(string(R.string.title_my_campaign_codes))
        assertTrue(codes is BravaLorCodeActivity)
        assertTrue(texts().toString(), texts().contains(code))

        // Once the campaign has ended (60 days on), the code is listed under the expired tab; the
        // app is used every three weeks, so its session lasts.
        codes.onBackPressed()
        settle()
        repeat(3) {
            backend.advanceClock(Duration.ofDays(21))
            tapRow(string(R.string.title_my_campaign_codes))
            if (it < 2) AppHost.current().onBackPressed().also { settle() }
        }
        assertTrue(!texts().contains(code))
        click(views<TabLayout>(AppHost.current()).first().getTabAt(1)!!.view)
        assertTrue(texts().toString(), texts().contains(code))
    }

    @Test
    fun campaignCodeLowersTheRoadsidePrice() {
        // A customer without a plan: the tyre change is offered out of the plan's scope, at its price.
        signIn("5339990011")
        val code = takeCampaignCode()
        click(R.id.home_fragment)
        tapCard(R.id.scBratatix)
        tapText(sheet("DialogBottomSheetFragment"), string(R.string.continue_out_of_scope))
        // The car in Ankara (the device's location fix), one flat tyre and a spare, a partner near by.
        val location = tapRow("06GHI321") as AlteMexActivity
        GoogleLocationListener(location).onLocation(Location("fused").apply { latitude = 39.92; longitude = 32.85 })
        settle()
        click(R.id.btn_confirm)
        click(R.id.cb_front_left)
        click(R.id.sm_spare_tire)
        click(R.id.btn_continue)
        tapRow("Çankaya Oto Kurtarma")
        val summary = click(R.id.confirmBtn) as RsaSummaryActivity
        val price = summary.viewModel.price.value!!
        assertTrue(price > 0)
        val entry = click(summary.dataBinding.footerLayout)
        assertTrue(entry is UseCampaignCodeActivity)
        val submit = views<View>(entry).first { it.javaClass.simpleName == "DoostButton" }
        type(views<EditText>(entry).first(), "NOPE42")
        click(submit)
        assertTrue(AppHost.current() is UseCampaignCodeActivity)
        assertTrue(texts().toString(), texts().contains("Geçersiz indirim kodu."))
        type(views<EditText>(entry).first(), code)
        assertTrue(click(submit) is RsaSummaryActivity)
        assertEquals(price * 0.8, summary.viewModel.price.value!!, 0.01)
    }
}
