/*
 * Declares the contract for persisted app state: tokens and ids, user details, package and
 * subscriber flags, push and deep-link payloads, cached JSON, and a logout that clears session
 * data. Flags are read through vals and written through separate setters that accept null, while
 * plain values are read-write vars.
 */
package app.storage

import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.data.model.response.GetPersonalInfoResponse
import com.solsalia.doost.data.model.response.GetRsaPriceResponse

interface PreferenceHelper {

    // Token
    var token: String?
    var refreshToken: String?
    var sessionId: String?
    var androidId: String?

    // User Info
    var profilePicture: String?
    var userName: String?

    // Package Status
    val isPackageShowed: Boolean

    /**
     * The encrypted implementation stores a null argument as false.
     */
    fun setPackageShowed(value: Boolean?)
    val isPackagePaid: Boolean

    fun setPackagePaid(value: Boolean?)
    val isPackageActive: Boolean

    fun setPackageStatus(value: Boolean?)
    val isSubscriber: Boolean

    fun setSubscriberStatus(value: Boolean?)

    /**
     * A null read means no info is stored.
     */
    var personalInfo: GetPersonalInfoResponse?

    var customerKeyId: String?

    // Push
    val pushDeeplinkData: String?
    fun setPushDeeplinkData(deeplinkData: String)
    /**
     * Clears every push payload but not deeplinkData.
     */
    fun clearPushDeeplinkData()

    val pushDeeplinkBrowserData: String?
    fun setPushDeeplinkBrowserData(data: String)
    val pushDeeplinkNativeData: String?
    fun setPushDeeplinkNativeData(data: String)

    val pushDeeplinkRedirect: String?
    fun setPushDeeplinkRedirect(data: String)
    var pushToken: String?

    // Deep Link
    val deeplinkData: String?
    fun setDeeplinkData(deeplinkData: String)

    fun clearDeeplinkData()

    // Dictionaries
    fun setDicList(list: CustomResponseFive.DicList?)
    /**
     * Returns JSON text, not a parsed DicList.
     */
    val dicList: String?

    // Rsa prices
    fun setRsaPrices(response: GetRsaPriceResponse?)
    /**
     * Returns JSON text that callers must parse themselves.
     */
    val rsaPrices: String?

    fun clearSession()

    var isShowPlayRate: Boolean
    var isAppInfoSent: Boolean
}
