/*
 * Holds the partner list screen's state: a LiveData that receives partner list results, a loading
 * flag for binding, the current RSA data, and a refresh interval worked out from that data.
 */
package app.dropoff.partner

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.dropoff.partner.usecase.GetPartnerListUseCase
import app.location.ResourceProvider
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.data.model.response.GetPartnerListResponse

class PartnerListViewModel(
    resourceProvider: ResourceProvider,
    var getPartnerList: GetPartnerListUseCase
) : BaseViewModel(resourceProvider) {

    val partnerList: MutableLiveData<Resource<GetPartnerListResponse>> = MutableLiveData()

    val loading: ObservableField<Boolean> = ObservableField(false)

    var rsaData: RsaData? = null

    /**
     * Returns 30 when rsaServiceType is 7 or brataTixCount is 0, otherwise 60; with rsaData null
     * both comparisons are false, so the result is 60.
     */
    fun getRefreshInterval(): Int {
        return if (rsaData?.rsaServiceType == 7 || rsaData?.brataTixCount == 0) {
            30
        } else {
            60
        }
    }
}
