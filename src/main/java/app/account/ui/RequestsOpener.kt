package app.account.ui

import app.ui.intent.IntentBuilder
import com.solsalia.doost.ui.myrequests.MyRequestsActivity

/**
 * When invoked, opens the requests screen with an intent built from the fragment's launch context.
 */
class RequestsOpener internal constructor(private val fragment: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        IntentBuilder(fragment.launchContext(), MyRequestsActivity::class.java).build().start()
    }
}
