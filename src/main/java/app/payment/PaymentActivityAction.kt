/*
 * Callback that, when invoked, sends the held payment activity to its dashboard.
 */
package app.payment

import com.solsalia.doost.ui.payment.PaymentActivity

class PaymentActivityAction(private val activity: PaymentActivity): () -> Unit {
    override fun invoke() {
        activity.navigateToDashboard()
    }
}
