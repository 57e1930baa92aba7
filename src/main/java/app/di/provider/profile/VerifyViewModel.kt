package app.di.provider.profile

import app.analytics.BaseViewModel
import app.analytics.Resource
import app.di.provider.profile.store.CheckCodeUseCase
import app.di.provider.profile.store.SendSmsUseCase
import app.location.ResourceProvider
import app.storage.PreferenceHelper
import com.solsalia.doost.data.model.response.CheckSmsResponse
import com.solsalia.doost.data.model.response.SendSmsResponse
import androidx.databinding.ObservableField as i
import androidx.lifecycle.MutableLiveData as p

class VerifyViewModel(mResourceProvider: ResourceProvider,
                      private val sendSmsUseCase: SendSmsUseCase,
                      private val checkCodeUseCase: CheckCodeUseCase,
                      private val preferenceHelper: PreferenceHelper) : BaseViewModel(mResourceProvider) {
    /**
     * Result of the code check; CheckCodeUseCase posts every response here.
     */
    val checkCodeResult = p<Resource<CheckSmsResponse>>()
    /**
     * Result of sending the SMS; SendSmsUseCase posts every response here.
     */
    val sendSmsResult = p<Resource<SendSmsResponse>>()
    val errorMessage = p<String>()
    /**
     * Starts as an empty string, so observers read a value before any status arrives.
     */
    val statusText = p<String>("")
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String
    var phoneObservable = i<String>("")
}
