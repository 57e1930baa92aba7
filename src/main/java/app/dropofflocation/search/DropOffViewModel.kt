package app.dropofflocation.search

import androidx.databinding.ObservableField
import app.analytics.BaseViewModel
import com.solsalia.doost.data.model.RsaData
import app.location.ResourceProvider

class DropOffViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {
    var rsaData: RsaData? = null
    var addressCache = c0.a.k.a()
    /**
     * Starts true, so searching is allowed until something sets it to false.
     */
    val canSearch = ObservableField<Boolean>(true)
}
