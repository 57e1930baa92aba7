/*
 * A no-argument function object that calls the activity's restart whenever invoked.
 */
package app.rsa.ui

import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity

class RsaSummaryRestartAction(private val activity: RsaSummaryActivity) : () -> Unit {
    override fun invoke() = activity.restart()
}
