/*
 * Drives phone verification by building the SMS send and code check requests and passing each,
 * with itself, to the matching use case. Each use case's handleResponse writes results into
 * sendSmsResult or checkCodeResult, which screens observe. statusText holds the phone number text
 * that sendSms reads.
 */
package app.di.provider.profile

import app.analytics.BaseViewModel
import app.analytics.Resource
import app.di.provider.profile.store.CheckCodeUseCase
import app.di.provider.profile.store.SendSmsUseCase
import app.location.ResourceProvider
import app.storage.PreferenceHelper
import app.ui.util2.unformatPhoneNumber
import com.solsalia.doost.data.model.request.CheckSmsRequest
import com.solsalia.doost.data.model.request.MobilePhone
import com.solsalia.doost.data.model.request.SendSmsRequest
import com.solsalia.doost.data.model.response.CheckSmsResponse
import com.solsalia.doost.data.model.response.SendSmsResponse
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class VerifyViewModel(mResourceProvider: ResourceProvider,
                      private val sendSmsUseCase: SendSmsUseCase,
                      private val checkCodeUseCase: CheckCodeUseCase,
                      val preferenceHelper: PreferenceHelper) : BaseViewModel(mResourceProvider) {
    val checkCodeResult = MutableLiveData<Resource<CheckSmsResponse>>()
    val sendSmsResult = MutableLiveData<Resource<SendSmsResponse>>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Starts as an empty string, but sendSms still treats its value as nullable and passes null
     * into MobilePhone if it is cleared.
     */
    val statusText = MutableLiveData<String>("")
    /**
     * The expiry of the code sent last; null until the screen sets it.
     */
    var phoneNumber: String? = null
    var phoneObservable = ObservableField<String>("")

    /**
     * Sends a new code to the number in statusText.
     */
    fun sendSms() {
        // The country code is fixed at 90 and the middle field is empty. Only the number from
        // statusText varies, with its formatting removed.
        sendSmsUseCase.execute(
            this,
            sendSmsUseCase.repository.service.onliaService.sendSms(
                SendSmsRequest(MobilePhone("90", "", statusText.value?.unformatPhoneNumber()))
            )
        )
    }

    fun checkCode(params: CheckCodeUseCase.Params) {
        // The four Params fields go into the request unchanged, in the same order.
        checkCodeUseCase.execute(
            this,
            checkCodeUseCase.repository.service.onliaService.checkSmsCode(
                CheckSmsRequest(params.mobilePhone, params.checkCode, params.deviceId, params.phoneId)
            )
        )
    }
}
