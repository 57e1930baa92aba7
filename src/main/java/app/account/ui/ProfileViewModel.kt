/*
 * Holds the profile screen's state: callbacks for personal info, logout and profile picture,
 * LiveData that carries each call's result, and observable fields for the name and phone number
 * used by data binding.
 */
package app.account.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.profile.remote.LogoutCallback
import app.profile.remote.PersonalInfoCallback
import app.profile.remote.PictureCallback
import app.location.ResourceProvider
import app.storage.PreferenceHelper
import app.ui.util2.formatPhoneNumber
import com.solsalia.doost.data.model.response.GetPersonalInfoResponse
import com.solsalia.doost.data.model.response.GetPictureResponse

class ProfileViewModel internal constructor(
        mResourceProvider: ResourceProvider,
        val getPersonalInfo: PersonalInfoCallback,
        val logoutUseCase: LogoutCallback,
        val getProfilePicture: PictureCallback,
        val preferenceHelper: PreferenceHelper
) : BaseViewModel(mResourceProvider) {
    val personalInfoResult = MutableLiveData<Resource<GetPersonalInfoResponse>>()
    val pictureResult = MutableLiveData<Resource<Array<GetPictureResponse>>>()
    val logoutResult = MutableLiveData<Resource<Boolean>>()

    var firstNameField = ObservableField<String>("")
    var lastNameField = ObservableField<String>("")
    /**
     * Starts as the stored user name formatted as a phone number, or as an empty string when no
     * user name is stored.
     */
    var mobileField = ObservableField<String>(preferenceHelper.userName?.formatPhoneNumber() ?: "")
}
