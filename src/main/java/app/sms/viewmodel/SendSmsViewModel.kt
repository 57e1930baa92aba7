/*
 * Sends an SMS request built from the bound mobilePhone model, but only while canSend holds true.
 * It also holds a smsResult LiveData. The injected sendSmsUseCase is a view model type from the
 * send module, and its repository's remote service supplies the SMS call that is passed to its
 * execute.
 */
package app.sms.viewmodel

import androidx.databinding.ObservableBoolean
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.location.ResourceProvider
import app.sms.send.SendSmsViewModel as SendSmsModuleSendSmsViewModel
import com.solsalia.doost.data.model.request.MobilePhone
import com.solsalia.doost.data.model.request.SendSmsRequest
import com.solsalia.doost.data.model.response.SendSmsResponse
import androidx.lifecycle.MutableLiveData

class SendSmsViewModel(
    mResourceProvider: ResourceProvider,
    private val sendSmsUseCase: SendSmsModuleSendSmsViewModel
) : BaseViewModel(mResourceProvider) {
    val mobilePhone = MobilePhone()
    val smsResult = MutableLiveData<Resource<SendSmsResponse>>()
    /**
     * Nullable: a null value blocks sending in sendSms, the same as false.
     */
    var canSend: ObservableBoolean? = ObservableBoolean(false)

    fun sendSms() {
        if (canSend?.get() == true)
            sendSmsUseCase.execute(this, sendSmsUseCase.repository.remoteService.onliaService.sendSms(SendSmsRequest(mobilePhone)))
    }
}
