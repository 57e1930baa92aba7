package app.rsa.ui

import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity

class ShowRsaSummaryAction(private val owner: RsaSummaryOwner) : () -> Unit {
    /**
     * Opens payment from the owner's activity each time the action runs.
     */
    override fun invoke() = RsaSummaryActivity.openPayment(owner.activity)
}
