/*
 * Keeps a Bundle in observable LiveData and a CompositeDisposable for subscriptions, on top of
 * BaseViewModel built with the ResourceProvider.
 */
package app.home

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.location.ResourceProvider
import io.reactivex.disposables.CompositeDisposable

class HomeViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {

    val bundleData = MutableLiveData<Bundle>()
    var helper = CompositeDisposable()

}
