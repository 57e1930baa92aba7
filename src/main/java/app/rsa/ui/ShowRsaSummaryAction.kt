package app.rsa.ui

import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity

class ShowRsaSummaryAction(private val owner: RsaSummaryActivity) : () -> Unit {
    /**
     * Opens payment from the summary each time the action runs.
     */
    override fun invoke() = RsaSummaryActivity.openPayment(owner)
}
