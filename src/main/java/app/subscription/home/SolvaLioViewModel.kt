/*
 * Passes a subscription detail use case and a package detail use case to BaseUseCaseViewModel, and
 * exposes an observable title and an observable sale entity, both empty until set.
 */
package app.subscription.home

import androidx.databinding.ObservableField
import app.analytics.BaseUseCaseViewModel
import app.location.ResourceProvider
import app.subscription.usecase.DoostPackageDetailUseCase
import app.subscription.usecase.SubscriptionDetailUseCase
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity

class SolvaLioViewModel(
    mResourceProvider: ResourceProvider,
    getSubscriptionDetail: SubscriptionDetailUseCase,
    doostPackageDetail: DoostPackageDetailUseCase
) : BaseUseCaseViewModel(
    getSubscriptionDetail,
    doostPackageDetail,
    mResourceProvider
) {

    val title: ObservableField<String> = ObservableField()

    val doostSale: ObservableField<DoostSaleViewEntity> = ObservableField()
}
