/*
 * Combines the credit card update use case, which is given to BaseUseCaseViewModel2, with the
 * payment retry use case, which is kept public here. SubsPaymentRetryUseCase writes its responses
 * into paymentRetryResult.
 */
package app.subscription.viewmodel

import app.analytics.BaseUseCaseViewModel2
import app.analytics.Resource
import app.location.ResourceProvider
import app.subscription.payment.usecase.SubsPaymentRetryUseCase
import app.subscription.payment.usecase.UpdateCreditCardUseCase
import com.solsalia.doost.data.model.response.SubsPaymentRetryResponse
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity
import androidx.lifecycle.MutableLiveData

class SubsPaymentRetryViewModel(
    mResourceProvider: ResourceProvider,
    getUpdateCreditCard: UpdateCreditCardUseCase,
    val paymentRetryUseCase: SubsPaymentRetryUseCase,
) : BaseUseCaseViewModel2(getUpdateCreditCard, mResourceProvider) {
    val paymentRetryResult = MutableLiveData<Resource<SubsPaymentRetryResponse>>()
    /**
     * Starts null until a caller assigns it, so readers must handle the null case.
     */
    var saleEntity: DoostSaleViewEntity? = null

}
