/*
 * Backs a profile edit screen: it seeds observable fields from the personal info held in
 * PreferenceHelper, builds a CustomerParams snapshot from them, and compares that snapshot with
 * the stored info to detect edits. Construction order matters, because the init block reads
 * customerParams and so fixes its values from the fields as they stand then. City, district and
 * picture requests go to their use cases with this view model as the first argument.
 * submitPersonalInfo sends either the cached info or blankPersonalInfo, plus at most one changed
 * email contact.
 */
package app.di.provider.order

import app.analytics.BaseViewModel
import app.analytics.Resource
import app.di.provider.order.store.CityInformationListUseCase
import app.di.provider.order.store.CityInformationUseCase
import app.di.provider.order.store.CreatePictureUseCase
import app.di.provider.order.store.UpdatePersonalInfoUseCase
import app.storage.PreferenceHelper
import app.location.ResourceProvider
import app.ui.util2.formatPhoneNumber
import com.solsalia.doost.data.model.CustomerParams
import com.solsalia.doost.data.model.request.CityInformationRequest
import com.solsalia.doost.data.model.request.CreatePicture
import com.solsalia.doost.data.model.request.CreatePictureRequest
import com.solsalia.doost.data.model.request.UpdatePersonalInfoRequest
import com.solsalia.doost.data.model.response.CSAddress
import com.solsalia.doost.data.model.response.CSContact
import com.solsalia.doost.data.model.response.ContactType
import com.solsalia.doost.data.model.response.CreatePictureResponse
import com.solsalia.doost.data.model.response.GetPersonalInfoResponse
import com.solsalia.doost.ui.dashboard.account.ProfileUpdateState
import app.util.isNull
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class ProfileEditViewModel(
    mResourceProvider: ResourceProvider,
    private val createPictureUseCase: CreatePictureUseCase,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    private val getCityList: CityInformationListUseCase,
    private val getDistrictList: CityInformationUseCase,
    private val preferenceHelper: PreferenceHelper
) :
    BaseViewModel(mResourceProvider) {

    val pictureResult = MutableLiveData<Resource<CreatePictureResponse?>>()

    /**
     * Sent by submitPersonalInfo when it is called with true; if this is still null then, the
     * request carries a null customer and address list.
     */
    var cachedPersonalInfo: GetPersonalInfoResponse? = null

    var updateState = ProfileUpdateState.NONE
    var isSubmitting = false

    val updateResult = MutableLiveData<Resource<Boolean?>>()
    val districtsResult = MutableLiveData<Resource<Array<HashMap<String, String>>?>>()
    val citiesResult = MutableLiveData<Resource<Array<HashMap<String, String>>?>>()

    /**
     * Holds the flag passed to the most recent submitPersonalInfo call.
     */
    var useCachedInfo = false

    /**
     * Filled in init with references to the stored customer and address objects, so a change made
     * through either path is seen by both.
     */
    val blankPersonalInfo = GetPersonalInfoResponse()

    /**
     * Set only in init; when non-null, it is the single contact sent on submit.
     */
    var changedEmailContact: CSContact? = null

    /// For base params
    val nameField = ObservableField(preferenceHelper.personalInfo?.customer?.tckID)
    /**
     * Each field is read once from the stored info when the view model is built. surnameField
     * holds firstName, phoneField holds lastName and birthDateField holds the formatted user name,
     * and customerParams copies them in that same order.
     */
    val surnameField = ObservableField(preferenceHelper.personalInfo?.customer?.firstName)
    val phoneField = ObservableField(preferenceHelper.personalInfo?.customer?.lastName)
    val birthDateField = ObservableField(preferenceHelper.userName?.formatPhoneNumber())
    val emailField =
        ObservableField(preferenceHelper.personalInfo?.contacts?.firstOrNull { it.contactType == ContactType.EMAIL.value }?.contactContent)

    /// For address part
    val firstAddressField = ObservableField<String>()
    val secondAddressField = ObservableField<String>()
    /**
     * Both address fields start from the first address of type 2, and init sets them again from
     * that same address.
     */
    val addressLineField =
        ObservableField(preferenceHelper.personalInfo?.address?.firstOrNull { it.addressType == 2 }?.addressLine)
    var cityLineField =
        ObservableField(preferenceHelper.personalInfo?.address?.firstOrNull { it.addressType == 2 }?.district)

    /**
     * Evaluated once, on first read, which happens in init; later edits to the observable fields
     * do not change it. personalInfo must be non-null at that moment, because the !! on it throws
     * otherwise.
     */
    val customerParams by lazy {
        CustomerParams().also {
            it.tckn = nameField.get()
            it.firstName = surnameField.get()
            it.lastName = phoneField.get()
            it.email = emailField.get()
            it.birthDate = preferenceHelper.personalInfo!!.customer?.birthDate.toString()
            it.gender = preferenceHelper.personalInfo!!.customer?.gender

            preferenceHelper.personalInfo?.address?.find { it.addressType == 2 }?.let { serviceAddress ->
                it.district = serviceAddress.district
                // city takes the address line, which matches the comparison made in hasChanges.
                it.city = serviceAddress.addressLine
            } ?: let {
                // With no type 2 address, city and district stay null. If a type 1 contact exists,
                // a new type 2 address using its accountId is appended to the stored address list.
                preferenceHelper.personalInfo?.contacts?.find { it.contactType == 1 }
                    ?.let { contact ->
                        preferenceHelper.personalInfo?.address?.add(
                            CSAddress(addressContactID = contact.accountId, addressType = 2)
                        )
                    }

            }
        }
    }

    /**
     * Runs after every field above has been initialized, since Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    init {
        blankPersonalInfo.customer = preferenceHelper.personalInfo?.customer

        blankPersonalInfo.address = preferenceHelper.personalInfo?.address

        // Overwrites the stored email contact's content with the snapshot email, converted with
        // toString, before the comparison below.
        preferenceHelper.personalInfo?.contacts?.find { it.contactType == ContactType.EMAIL.value }?.let {
            it.contactContent = customerParams.email.toString()
            if (customerParams.email != preferenceHelper.personalInfo?.contacts?.find { it.contactType == ContactType.EMAIL.value }?.contactContent)
                changedEmailContact = it
        }

        preferenceHelper.personalInfo?.address?.find { it.addressType == 2 }?.let {
            cityLineField.set(it.district)
            addressLineField.set(it.addressLine)
        }
    }

    /**
     * Returns false when no personal info is stored. For example, a snapshot tckn of "" against a
     * stored null tckID passes the first check but fails the second, so it still counts as a
     * change.
     */
    fun hasChanges(): Boolean {
        preferenceHelper.personalInfo?.let {
            val customer = it.customer
            val address = it.address?.find { it.addressType == 2 }
            // Contacts are only read once the name fields have been compared
            val email by lazy { it.contacts?.find { it.contactType == ContactType.EMAIL.value } }

            // Any difference in ID, name, email, gender, birth date or service address counts as a
            // change. If contacts are null, the stored email is taken as null.
            val hasChanges = (customerParams.tckn.isNullOrEmpty() != customer?.tckID.isNullOrEmpty())
                    || customerParams.tckn != customer?.tckID
                    || customerParams.firstName != customer?.firstName
                    || customerParams.lastName != customer?.lastName
                    || customerParams.email != email?.contactContent
                    || customerParams.gender != customer?.gender
                    || customerParams.birthDate != customer?.birthDate
                    || customerParams.city != address?.addressLine
                    || customerParams.district != address?.district

            return hasChanges
        }

        return false
    }

    fun loadCities(cityId: Int) {
        // loadCities and loadDistricts build the same request; only the use case that receives it
        // differs.
        val request = CityInformationRequest(1, cityId, 0, 0, 0, 0, 0, 0)

        getCityList.execute(
            this@ProfileEditViewModel, getCityList.repository.service.onliaService.fetchCityInformation(request)
        )
    }

    /**
     * Province 0 stands for every city.
     */
    fun loadAllCities() = loadCities(0)

    /**
     * The districts of the city, whose id is sent as the province.
     */
    fun loadDistricts(cityId: Int) {
        val request = CityInformationRequest(1, cityId, 0, 0, 0, 0, 0, 0)

        getDistrictList.execute(
            this@ProfileEditViewModel, getDistrictList.repository.service.onliaService.fetchCityInformation(request)
        )
    }

    fun createPicture(pictures: List<CreatePicture>) {
        // Sends the pictures with both trailing arguments fixed at 1.
        val request = CreatePictureRequest(pictures, 1, 1)

        createPictureUseCase.execute(
            this@ProfileEditViewModel, createPictureUseCase.repository.service.onliaService.createPicture(request)
        )
    }

    fun submitPersonalInfo(useCache: Boolean) {
        useCachedInfo = useCache

        // With useCache false, blankPersonalInfo carries the stored customer and address objects
        // as they are at this moment.
        val model = if (useCache) cachedPersonalInfo else blankPersonalInfo

        val customer = model?.customer
        val addressList = model?.address
        // isNull guards the !! below; when no email change was recorded, an empty contact list is
        // sent.
        val contactList = if (isNull(changedEmailContact)) {
            listOf()
        } else {
            listOf(changedEmailContact!!)
        }

        // The fourth list is always empty in this request.
        val request = UpdatePersonalInfoRequest(customer, addressList, contactList, listOf(), 1, 1)

        updatePersonalInfoUseCase.execute(
            this@ProfileEditViewModel, updatePersonalInfoUseCase.repository.service.onliaService.updatePersonalInfo(request)
        )
    }
}
