/*
 * Holds the state for the requests screen: a Resource-wrapped list of request infos and a loading
 * flag for binding. The use case is kept for callers, and this class does not invoke it.
 */
package app.ui.requests

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.location.ResourceProvider
import app.rsa.requestinfo.GetRsaRequestInfoUseCase
import com.solsalia.doost.data.model.response.GetRsaRequestInfo

open class RequestsViewModel(
    mResourceProvider: ResourceProvider,
    var getRsaRequestInfoUseCase: GetRsaRequestInfoUseCase
) : BaseViewModel(resourceProvider = mResourceProvider) {

    /**
     * Left empty until something posts a Resource to it.
     */
    val requests = MutableLiveData<Resource<ArrayList<GetRsaRequestInfo>>>()
    /**
     * Starts as false.
     */
    var loadingState = ObservableField<Boolean>(false)
}
