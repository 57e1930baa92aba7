package app.account.ui

import app.ui.intent.IntentBuilder
import com.solsalia.doost.ui.reviews.ReviewsActivity

/**
 * When invoked, opens the reviews screen with an intent built from the fragment's launch context.
 */
class UserReviewsOpener internal constructor(private val fragment: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        IntentBuilder(fragment.launchContext(), ReviewsActivity::class.java).build().start()
    }
}
