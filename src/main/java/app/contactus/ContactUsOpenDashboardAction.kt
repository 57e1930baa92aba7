/*
 * Builds an intent from the contact-us screen to the dashboard, sets the launch flags noted below
 * and starts it, all when this no-argument function object is invoked.
 */
package app.contactus

import app.ui.intent.IntentBuilder
import com.solsalia.doost.ui.contactus.ContactUsActivity
import com.solsalia.doost.ui.dashboard.DashboardActivity

class ContactUsOpenDashboardAction(
    private val activity: ContactUsActivity
) : () -> Unit {
    override fun invoke() {
        val intentBuilder = IntentBuilder(activity, DashboardActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intentBuilder.flags = 335544320
        intentBuilder.build().start()
    }
}
