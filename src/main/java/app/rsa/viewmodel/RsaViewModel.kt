/*
 * Holds the search text and RSA number for RSA lookups and passes them, with itself, to the
 * tracking or history use case. Those use cases write their results into trackingResult and
 * historyResult. Callers set searchText and rsaNumber before calling a load method.
 */
package app.rsa.viewmodel

import app.analytics.BaseViewModel
import app.analytics.Resource
import app.location.ResourceProvider
import app.rsa.usecase2.RsaHistoryUseCase
import app.rsa.usecase2.RsaTrackingUseCase
import com.solsalia.doost.data.model.response.GetRsaHistoryResponse
import com.solsalia.doost.data.model.response.GetRsaTrackingResponse
import androidx.lifecycle.MutableLiveData

class RsaViewModel(
    resourceProvider: ResourceProvider,
    private var getRsaHistoryUseCase: RsaHistoryUseCase,
    private var getRsaTrackingUseCase: RsaTrackingUseCase
) : BaseViewModel(resourceProvider) {

    /**
     * Both start empty and are read only when a load method runs, so a later change affects only
     * the next load.
     */
    var searchText = ""
    var rsaNumber = ""
    /**
     * Set by the use cases' handleResponse, so observers receive the whole Resource and not only
     * its data.
     */
    val trackingResult = MutableLiveData<Resource<GetRsaTrackingResponse>>()
    val historyResult = MutableLiveData<Resource<GetRsaHistoryResponse>>()

    fun loadRsaTracking() {
        getRsaTrackingUseCase.execute(
            viewModel = this,
            searchText = searchText,
            rsaNumber = rsaNumber
        )
    }
    fun loadRsaHistory() {
        getRsaHistoryUseCase.execute(
            viewModel = this,
            searchText = searchText,
            rsaNumber = rsaNumber
        )
    }
}
