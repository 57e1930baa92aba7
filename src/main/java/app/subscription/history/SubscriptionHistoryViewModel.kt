/*
 * Holds observable state for a subscription history screen: one sale history detail and a status
 * message, both empty until set.
 */
package app.subscription.history

import androidx.databinding.ObservableField
import app.analytics.BaseViewModel
import app.location.ResourceProvider
import com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity.SaleHistoryDetail

class SubscriptionHistoryViewModel(
    mResourceProvider: ResourceProvider
) : BaseViewModel(mResourceProvider) {

    val saleHistory: ObservableField<SaleHistoryDetail> = ObservableField()

    val statusMessage: ObservableField<String> = ObservableField()
}
