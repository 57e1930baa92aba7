package app.ui.signup.click

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.storage.PreferenceHelper
import app.location.ResourceProvider
import app.ui.signup.usecase.SignUpUseCase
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
     * Null until the user picks an item; readers such as the sign-up click listener pass its
     * consent text on as null then.
     */
    var selectedDic: CustomResponseFive.DicList? = null

    /**
     * Receives every result of the sign-up call through the use case's handleResponse.
     */
    val responseLiveData = MutableLiveData<Resource<SignUpResponse>>()
    var dropdownItems = ObservableField<String>()
    var isLoading = ObservableBoolean(false)
    /**
     * Both flags start false.
     */
    var isEnabled = ObservableBoolean(false)
}
