package app.account.ui

import app.ui.intent.IntentBuilder
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

/**
 * When invoked, starts SolvaLioActivity with an intent built from the fragment's launch context.
 */
class SuperDoostOpener internal constructor(private val fragment: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        IntentBuilder(fragment.launchContext(), SolvaLioActivity::class.java).build().start()
    }
}
