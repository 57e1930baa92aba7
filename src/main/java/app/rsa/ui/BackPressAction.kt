/*
 * A no-argument function object that calls the activity's onBackPressed whenever invoked.
 */
package app.rsa.ui

import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity

class BackPressAction(private val activity: RsaSummaryActivity) : () -> Unit {
    override fun invoke() = activity.onBackPressed()
}
