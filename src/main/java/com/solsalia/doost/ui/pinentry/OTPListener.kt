/*
 * Listens for a one-time-password SMS while an activity is alive, using Google Play services or,
 * when only Huawei Mobile Services are available, HMS. The class is a lifecycle observer: on
 * resume it picks a service, registers the matching broadcast receiver and starts the SMS wait,
 * and on destroy it picks again and unregisters that receiver. The smsRegistered flag is the state
 * shared by both callbacks. When an SMS arrives, the receiver launches the consent or message
 * intent with request code 2112, or stores it in IntentHolder. On timeout it restarts the wait.
 */
package com.solsalia.doost.ui.pinentry

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.support.sms.ReadSmsManager
import app.analytics.IntentHolder
import app.location.MapServiceType

class OTPListener(private val activity: Activity) : LifecycleObserver {

    /**
     * Set when a receiver is registered and cleared on destroy. In the Google branch it stops
     * repeated ON_RESUME events from registering gmsReceiver twice, and it tells stopSMSBroadcast
     * whether there is anything to unregister.
     */
    private var smsRegistered = false

    /**
     * Singleton no-op listener, so every ReadSmsManager.start call attaches the same instance
     * instead of allocating a new one.
     */
    private object HuaweiReadSmsSuccessListener : com.huawei.hmf.tasks.OnSuccessListener<Void> {
        override fun onSuccess(result: Void?) {
            // Sonuç kullanılmıyor.
        }
    }

    /**
     * Singleton no-op listener shared by every startSmsUserConsent call made on resume.
     */
    private object SmsRetrieverSuccessListener : com.google.android.gms.tasks.OnSuccessListener<Void> {
        override fun onSuccess(result: Void?) {
            // Sonuç kullanılmıyor.
        }
    }

    /**
     * Runs on every resume, not just the first. Google is the default: Huawei is chosen only when
     * Play services report anything other than SUCCESS and HMS reports SUCCESS.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startSMSBroadcast() {
        // GMS yoksa ve HMS varsa Huawei servisleri kullanılır.
        val serviceType = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS
            && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity) == ConnectionResult.SUCCESS
        ) MapServiceType.HUAWEI_SERVICES else MapServiceType.GOOGLE_SERVICES
        when (serviceType) {
            MapServiceType.GOOGLE_SERVICES -> {
                if (!smsRegistered) {
                    // Because SmsRetriever.SEND_PERMISSION is passed, only broadcasters holding
                    // that permission can deliver SMS_RETRIEVED_ACTION to gmsReceiver.
                    activity.registerReceiver(
                        gmsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null
                    )
                    // The flag is set right after registration, so ON_DESTROY will unregister even
                    // if the consent request below fails.
                    smsRegistered = true

                    // GMS'den gelen bir SMS'i beklemesini ister. OnDestroy'da sonlandırılıyor.
                    SmsRetriever.getClient(activity).also { client ->
                        client.startSmsUserConsent(null).addOnSuccessListener(
                            SmsRetrieverSuccessListener
                        )
                    }
                }
            }
            MapServiceType.HUAWEI_SERVICES -> {
                // The receiver is registered for the HMS SMS action without a sender permission.
                activity.registerReceiver(huaweiReceiver, IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED"))
                smsRegistered = true
                ReadSmsManager.start(activity).addOnSuccessListener(HuaweiReadSmsSuccessListener)
            }
            else -> {
            }
        }
    }

    /**
     * The service type is computed again with the same test as on resume, and the result picks
     * which receiver to unregister.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopSMSBroadcast() {
        if (smsRegistered) {
            val serviceType = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS
                && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity) == ConnectionResult.SUCCESS
            ) MapServiceType.HUAWEI_SERVICES else MapServiceType.GOOGLE_SERVICES
            when (serviceType) {
                MapServiceType.GOOGLE_SERVICES -> {
                    activity.unregisterReceiver(gmsReceiver)
                }
                MapServiceType.HUAWEI_SERVICES -> {
                    activity.unregisterReceiver(huaweiReceiver)
                }
                else -> {
                }
            }
        }
        // Cleared unconditionally so that a later ON_RESUME can register again.
        smsRegistered = false
    }

    /**
     * Initialised during construction, before any lifecycle callback can reach it. It reacts only
     * to SMS_RETRIEVED_ACTION broadcasts whose status extra is a Status.
     */
    private val gmsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                intent.extras?.let {
                    val status = it.get(SmsRetriever.EXTRA_STATUS)
                    if (status is Status) {
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // The consent intent shows the system prompt for sharing the SMS.
                                // Its result returns to the activity under request code 2112.
                                val consentIntent = it.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                try {
                                    // Only PinEntryActivity launches the prompt directly. Any
                                    // other host activity leaves the same consent intent in
                                    // IntentHolder.pendingIntent to be launched later.
                                    if (activity is PinEntryActivity)
                                        activity.startActivityForResult(consentIntent, 2112)
                                    else
                                        IntentHolder.pendingIntent = it.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                } catch (e: ActivityNotFoundException) {
                                    // A missing handler is only logged, so nothing is stored and
                                    // the wait is not restarted.
                                    e.printStackTrace()
                                }
                            }
                            // The wait is restarted with a null sender and no success listener.
                            // The receiver stays registered, so the next broadcast is handled the
                            // same way.
                            CommonStatusCodes.TIMEOUT -> {
                                // Zaman aşımında SMS beklemesi yeniden başlatılıyor.
                                SmsRetriever.getClient(activity).also { client ->
                                    client.startSmsUserConsent(null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val huaweiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if ("com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val bundle = intent.extras
                bundle?.let {
                    // The status is read under the HMS extra key and must be the HMS Status type.
                    // Any other value ignores the broadcast.
                    val status = it.get("com.huawei.hms.auth.api.phone.EXTRA_STATUS")
                    if (status is com.huawei.hms.support.api.client.Status) {
                        // The HMS status code is matched against the CommonStatusCodes SUCCESS and
                        // TIMEOUT values.
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                val message = it.getParcelable<Intent>("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")
                                try {
                                    // Unlike the Google path, the message intent is launched with
                                    // code 2112 whatever the host activity is.
                                    activity.startActivityForResult(message, 2112)
                                    // This runs only if the launch above did not throw.
                                    IntentHolder.pendingIntent = it.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                            CommonStatusCodes.TIMEOUT -> {
                                // Zaman aşımında SMS okuma yeniden başlatılıyor.
                                ReadSmsManager.start(activity)
                            }
                        }
                    }
                }
            }
        }
    }

}
