/*
 * Holds the contact-us screen state: submitResult receives each submission outcome that
 * ContactUsUseCase writes, loading backs a bindable progress flag, and pendingMessage stays null
 * until something assigns it.
 */
package app.contactus

import androidx.databinding.ObservableBoolean
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.contactus.usecase.ContactUsUseCase
import app.location.ResourceProvider
import androidx.lifecycle.MutableLiveData

class ContactUsViewModel(
    mResourceProvider: ResourceProvider,
    val contactUsUseCase: ContactUsUseCase,
) : BaseViewModel(mResourceProvider) {

    val submitResult: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    var loading: ObservableBoolean = ObservableBoolean(false)
    var pendingMessage: String? = null
}
