/*
 * Implements PreferenceHelper on an EncryptedSharedPreferences file named by prefFileName, with
 * key names encrypted by AES256-SIV and values by AES256-GCM under a master key built at
 * construction. Each setter opens an editor, writes one key and calls apply, so the change is
 * visible in memory at once and reaches disk asynchronously. Getters read the same prefs with a
 * fixed default per key. Personal info, price and dictionary responses are stored as Gson JSON
 * strings. Logout and deep-link clearing remove groups of keys through removePreference.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.data.model.response.GetPersonalInfoResponse
import com.solsalia.doost.data.model.response.GetRsaPriceResponse
import com.google.gson.Gson

class EncryptedPreferenceHelper(context: Context, val prefFileName: String) : PreferenceHelper {

    /**
     * Built once per instance; on Android this master key lives in the platform keystore and
     * encrypts the keysets that EncryptedSharedPreferences keeps.
     */
    val masterKey: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * SIV encryption is deterministic, so a given key name always maps to the same stored entry
     * and lookups by name work, while GCM encrypts values with a fresh nonce each time.
     */
    val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        prefFileName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

    override var isAppInfoSent: Boolean
        get() = prefs.getBoolean(PREF_IS_APP_INFO_SENT, false)
        set(value) {
            val editor = prefs.edit()
            editor.putBoolean(PREF_IS_APP_INFO_SENT, value)
            editor.apply()
        }

    /**
     * A null status is stored as false, so isSubscriber then reads false and cannot tell null
     * apart from an explicit false.
     */
    override fun setSubscriberStatus(value: Boolean?) {
        val editor = prefs.edit()
        editor.putBoolean(PREF_KEY_SD_SUBSCRIBER_STATUS, value?: false)
        editor.apply()
    }

    /**
     * Returns "" when the key was never written or was removed by clearSession.
     */
    override var refreshToken: String?
        get() = prefs.getString(PREF_KEY_REFRESH_TOKEN, "")
        set(value) {
            val editor = prefs.edit()
            // In SharedPreferences, putString with null removes the key, so assigning null makes
            // the getter return "" again.
            editor.putString(PREF_KEY_REFRESH_TOKEN, value)
            editor.apply()
        }

    /**
     * Defaults to false, and clearSession leaves it unchanged.
     */
    override val isPackageShowed: Boolean
        get() = prefs.getBoolean(PREF_KEY_SD_PACKAGE_SHOWED_STATUS, false)

    override fun setPackageShowed(value: Boolean?) {
        val editor = prefs.edit()
        editor.putBoolean(PREF_KEY_SD_PACKAGE_SHOWED_STATUS, value?: false)
        editor.apply()
    }

    override fun setDicList(list: CustomResponseFive.DicList?) {
        val editor = prefs.edit()
        // A null list writes null, which removes the key, so dicList then falls back to "".
        editor.putString(PREF_DIC_LIST_FIVE, list?.let { Gson().toJson(list) })
        editor.apply()
    }

    /**
     * Defaults to null rather than "", unlike the user and token strings, so a null result means
     * nothing is stored.
     */
    override val deeplinkData: String?
        get() = prefs.getString(PREF_KEY_DEEPLINK_DATA, null)

    override fun setDeeplinkData(deeplinkData: String) {
        val editor = prefs.edit()
        editor.putString(PREF_KEY_DEEPLINK_DATA, deeplinkData)
        editor.apply()
    }

    override val pushDeeplinkRedirect: String?
        get() = prefs.getString(PREF_KEY_PUSH_DEEPLINK_REDIRECT, null)

    override fun setPushDeeplinkRedirect(data: String) {
        val editor = prefs.edit()
        editor.putString(PREF_KEY_PUSH_DEEPLINK_REDIRECT, data)
        editor.apply()
    }

    /**
     * Defaults to true, so the rating prompt counts as enabled until something stores false.
     */
    override var isShowPlayRate: Boolean
        get() = prefs.getBoolean(PREF_KEY_SHOW_PLAY_RATE, true)
        set(value) {
            val editor = prefs.edit()
            editor.putBoolean(PREF_KEY_SHOW_PLAY_RATE, value)
            editor.apply()
        }

    override var sessionId: String?
        get() = prefs.getString(PREF_KEY_SESSION_ID, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_SESSION_ID, value)
            editor.apply()
        }

    override fun setRsaPrices(response: GetRsaPriceResponse?) {
        val editor = prefs.edit()
        // A null response still goes through Gson, which serializes it as the text null, rather
        // than removing the key as setDicList does.
        editor.putString(PREF_KEY_RSA_PRICES, Gson().toJson(response))
        editor.apply()
    }

    /**
     * Returns the raw JSON written by setRsaPrices, so callers must parse it; "" when never set.
     */
    override val rsaPrices: String?
        get() = prefs.getString(PREF_KEY_RSA_PRICES, "")

    override var profilePicture: String?
        get() = prefs.getString(PREF_KEY_PROFILE_PICTURE, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_PROFILE_PICTURE, value)
            editor.apply()
        }

    override var userName: String?
        get() = prefs.getString(PREF_KEY_USER_NAME, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_USER_NAME, value)
            editor.apply()
        }

    override var pushToken: String?
        get() = prefs.getString(PREF_KEY_PUSH_TOKEN, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_PUSH_TOKEN, value)
            editor.apply()
        }

    override val pushDeeplinkBrowserData: String?
        get() = prefs.getString(PREF_KEY_PUSH_DEEPLINK_BROWSER_DATA, null)

    override fun setPushDeeplinkBrowserData(data: String) {
        val editor = prefs.edit()
        editor.putString(PREF_KEY_PUSH_DEEPLINK_BROWSER_DATA, data)
        editor.apply()
    }

    /**
     * Raw JSON from setDicList, or "" when unset or after a null list was written.
     */
    override val dicList: String?
        get() = prefs.getString(PREF_DIC_LIST_FIVE, "")

    override val pushDeeplinkNativeData: String?
        get() = prefs.getString(PREF_KEY_PUSH_DEEPLINK_NATIVE_DATA, null)

    override fun setPushDeeplinkNativeData(data: String) {
        val editor = prefs.edit()
        editor.putString(PREF_KEY_PUSH_DEEPLINK_NATIVE_DATA, data)
        editor.apply()
    }

    /**
     * Removes all four push payload keys, so each push getter returns null afterwards; the
     * non-push deeplinkData stays.
     */
    override fun clearPushDeeplinkData() {
        removePreference(PREF_KEY_PUSH_DEEPLINK_DATA)
        removePreference(PREF_KEY_PUSH_DEEPLINK_BROWSER_DATA)
        removePreference(PREF_KEY_PUSH_DEEPLINK_NATIVE_DATA)
        removePreference(PREF_KEY_PUSH_DEEPLINK_REDIRECT)
    }

    override fun clearDeeplinkData() {
        removePreference(PREF_KEY_DEEPLINK_DATA)
    }

    /**
     * Opens a separate editor per key, so callers that remove several keys make several
     * independent apply calls.
     */
    fun removePreference(key: String?) {
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * AuthInterceptor reads this on every request to build the bearer header, so a new value takes
     * effect on the next call.
     */
    override var token: String?
        get() = prefs.getString(PREF_KEY_TOKEN, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_TOKEN, value)
            editor.apply()
        }

    override val isPackagePaid: Boolean
        get() = prefs.getBoolean(PREF_KEY_SD_PACKAGE_PAID_STATUS, false)

    override fun setPackagePaid(value: Boolean?) {
        val editor = prefs.edit()
        editor.putBoolean(PREF_KEY_SD_PACKAGE_PAID_STATUS, value?: false)
        editor.apply()
    }

    override var personalInfo: GetPersonalInfoResponse?
        get() {
            // With nothing stored this is "", and Gson.fromJson returns null for empty input, so
            // the getter yields null before login and after clearSession.
            val string = prefs.getString(PREF_KEY_PERSONAL_INFO, "")
            return Gson().fromJson(string, GetPersonalInfoResponse::class.java)
        }
        set(value) {
            // Assigning null stores the text null, which Gson parses back to null on the next
            // read.
            val info = Gson().toJson(value)
            val editor = prefs.edit()
            editor.putString(PREF_KEY_PERSONAL_INFO, info)
            editor.apply()
        }

    override var customerKeyId: String?
        get() = prefs.getString(PREF_KEY_CUSTOMER_KEY_ID, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_CUSTOMER_KEY_ID, value)
            editor.apply()
        }

    override val isSubscriber: Boolean
        get() = prefs.getBoolean(PREF_KEY_SD_SUBSCRIBER_STATUS, false)

    /**
     * Logs out by removing tokens, session, user details, personal info and the paid, active and
     * subscriber flags. The device id, push token, deep links, the package-showed flag and cached
     * data stay.
     */
    override fun clearSession() {
        // The ten removals are separate edits rather than one atomic batch, because each goes
        // through its own apply.
        removePreference(PREF_KEY_TOKEN)
        removePreference(PREF_KEY_REFRESH_TOKEN)
        removePreference(PREF_KEY_SESSION_ID)
        removePreference(PREF_KEY_PERSONAL_INFO)
        removePreference(PREF_KEY_PROFILE_PICTURE)
        removePreference(PREF_KEY_USER_NAME)
        removePreference(PREF_KEY_SD_PACKAGE_PAID_STATUS)
        removePreference(PREF_KEY_SD_PACKAGE_STATUS)
        removePreference(PREF_KEY_SD_SUBSCRIBER_STATUS)
        removePreference(PREF_KEY_CUSTOMER_KEY_ID)
    }

    override val pushDeeplinkData: String?
        get() = prefs.getString(PREF_KEY_PUSH_DEEPLINK_DATA, null)

    override fun setPushDeeplinkData(deeplinkData: String) {
        val editor = prefs.edit()
        editor.putString(PREF_KEY_PUSH_DEEPLINK_DATA, deeplinkData)
        editor.apply()
    }

    override var androidId: String?
        get() = prefs.getString(PREF_KEY_ANDROID_ID, "")
        set(value) {
            val editor = prefs.edit()
            editor.putString(PREF_KEY_ANDROID_ID, value)
            editor.apply()
        }

    /**
     * Writes the same key that isPackageActive reads, despite the different naming.
     */
    override fun setPackageStatus(value: Boolean?) {
        val editor = prefs.edit()
        editor.putBoolean(PREF_KEY_SD_PACKAGE_STATUS, value?: false)
        editor.apply()
    }

    override val isPackageActive: Boolean
        get() = prefs.getBoolean(PREF_KEY_SD_PACKAGE_STATUS, false)

    /**
     * Each stored key name equals its constant name, so changing a value here leaves data already
     * stored under the old name unread.
     */
    companion object {
        private const val PREF_IS_APP_INFO_SENT = "PREF_IS_APP_INFO_SENT"
        private const val PREF_KEY_SD_SUBSCRIBER_STATUS = "PREF_KEY_SD_SUBSCRIBER_STATUS"
        private const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        private const val PREF_KEY_SD_PACKAGE_SHOWED_STATUS = "PREF_KEY_SD_PACKAGE_SHOWED_STATUS"
        private const val PREF_DIC_LIST_FIVE = "PREF_DIC_LIST_FIVE"
        private const val PREF_KEY_DEEPLINK_DATA = "PREF_KEY_DEEPLINK_DATA"
        private const val PREF_KEY_PUSH_DEEPLINK_REDIRECT = "PREF_KEY_PUSH_DEEPLINK_REDIRECT"
        private const val PREF_KEY_SHOW_PLAY_RATE = "PREF_KEY_SHOW_PLAY_RATE"
        private const val PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID"
        private const val PREF_KEY_RSA_PRICES = "PREF_KEY_RSA_PRICES"
        private const val PREF_KEY_PROFILE_PICTURE = "PREF_KEY_PROFILE_PICTURE"
        private const val PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME"
        private const val PREF_KEY_PUSH_TOKEN = "PREF_KEY_PUSH_TOKEN"
        private const val PREF_KEY_PUSH_DEEPLINK_BROWSER_DATA = "PREF_KEY_PUSH_DEEPLINK_BROWSER_DATA"
        private const val PREF_KEY_PUSH_DEEPLINK_NATIVE_DATA = "PREF_KEY_PUSH_DEEPLINK_NATIVE_DATA"
        private const val PREF_KEY_PUSH_DEEPLINK_DATA = "PREF_KEY_PUSH_DEEPLINK_DATA"
        private const val PREF_KEY_TOKEN = "PREF_KEY_TOKEN"
        private const val PREF_KEY_SD_PACKAGE_PAID_STATUS = "PREF_KEY_SD_PACKAGE_PAID_STATUS"
        private const val PREF_KEY_PERSONAL_INFO = "PREF_KEY_PERSONAL_INFO"
        private const val PREF_KEY_CUSTOMER_KEY_ID = "PREF_KEY_CUSTOMER_KEY_ID"
        private const val PREF_KEY_ANDROID_ID = "PREF_KEY_ANDROID_ID"
        private const val PREF_KEY_SD_PACKAGE_STATUS = "PREF_KEY_SD_PACKAGE_STATUS"
    }
}
