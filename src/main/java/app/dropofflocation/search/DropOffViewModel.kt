/*
 * View model for drop-off search state. It holds the current rsaData, which stays null until set,
 * and a CompositeDisposable for Rx subscriptions. It also has a bindable canSearch flag that
 * starts as true.
 */
package app.dropofflocation.search

import androidx.databinding.ObservableField
import app.analytics.BaseViewModel
import com.solsalia.doost.data.model.RsaData
import io.reactivex.disposables.CompositeDisposable
import app.location.ResourceProvider

class DropOffViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {
    var rsaData: RsaData? = null
    var addressCache = CompositeDisposable()
    val canSearch = ObservableField<Boolean>(true)
}
