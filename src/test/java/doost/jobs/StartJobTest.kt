/*
 * Shares state across the three calls: the sign-in made after the first launch must last, so the
 * second launch() starts on DashboardActivity. Both launch() and signIn() return the activity in
 * front.
 */
package doost.jobs

import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.onboarding.OnBoardingActivity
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
}
