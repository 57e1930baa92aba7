/*
 * Holds the sign-up form state in plain and observable fields and sends a sign-up request through
 * SignUpUseCase. The response arrives in responseLiveData. signUp builds the request from the
 * current field values plus the stored push token and android id, then hands the service call and
 * this view model to the use case.
 */
package app.ui.signup.click

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.storage.PreferenceHelper
import app.location.ResourceProvider
import app.ui.signup.usecase.SignUpUseCase
import app.ui.util2.unformatPhoneNumber
import com.solsalia.doost.data.model.request.MobilePhone
import com.solsalia.doost.data.model.request.SignUpRequest
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.data.model.response.SignUpResponse

class SignUpViewModel constructor(
    mResourceProvider: ResourceProvider,
    private val signUpUseCase: SignUpUseCase,
    private val preferenceHelper: PreferenceHelper
) : BaseViewModel(mResourceProvider) {

    var fullName: String? = null
    var phoneNumber: String? = null
    var verificationCode: String? = null
    /**
     * SignUpClickListener reads consentText from this field; while it is null, that listener
     * passes a null text.
     */
    var selectedDic: CustomResponseFive.DicList? = null

    /**
     * SignUpUseCase.handleResponse sets this with each Resource it receives.
     */
    val responseLiveData = MutableLiveData<Resource<SignUpResponse>>()
    var dropdownItems = ObservableField<String>()
    var isLoading = ObservableBoolean(false)
    var isEnabled = ObservableBoolean(false)

    /**
     * Signs up the number in dropdownItems with the name in fullName, the surname in phoneNumber
     * and the e-mail in verificationCode; isLoading holds the consent checkbox.
     */
    fun signUp() {
        // The dropdown value goes through unformatPhoneNumber with "90" as the first MobilePhone
        // argument. A null dropdown value gives a null number, and a missing push token becomes an
        // empty deviceId.
        signUpUseCase.execute(
            this,
            signUpUseCase.repository.service.onliaService.signUp(
                SignUpRequest(
                    email = verificationCode,
                    mobilePhone = MobilePhone("90", "", dropdownItems.get()?.unformatPhoneNumber()),
                    name = fullName,
                    surname = phoneNumber,
                    deviceId = preferenceHelper.pushToken.orEmpty(),
                    loginChannelType = 2,
                    phoneId = preferenceHelper.androidId,
                    clarificationText = isLoading.get()
                )
            )
        )
    }
}
