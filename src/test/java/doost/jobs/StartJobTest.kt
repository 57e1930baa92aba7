package doost.jobs

import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.onboarding.OnBoardingActivity
import com.google.gson.JsonObject
import doost.backend.BackendServer
import doost.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test

/** S1: the app's start leads a new install to onboarding and a signed-in user to the dashboard. */
class StartJobTest : JobTest() {

    @Test
    fun newInstallGoesToOnboardingAndSignedInUserToDashboard() {
        assertTrue(launch() is OnBoardingActivity)
        assertTrue(signIn() is DashboardActivity)
        assertTrue(launch() is DashboardActivity)
    }

    /** A store version older than the app's, written with three parts, asks for no update. */
    @Test
    fun olderThreePartVersionAsksForNoUpdate() {
        val seed = BackendServer::class.java.getDeclaredField("seed").also { it.isAccessible = true }.get(backend) as JsonObject
        for (store in listOf("android", "huawei")) seed.getAsJsonObject("versions").addProperty("${store}ForceVersion", "3.5.1")
        assertTrue(launch() is OnBoardingActivity)
    }
}
