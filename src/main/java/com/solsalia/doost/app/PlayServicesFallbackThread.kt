/*
 * Fetches the Huawei push token on its own thread and saves it in the app's preferences; a failed
 * request is only logged.
 */
package com.solsalia.doost.app

import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import timber.log.Timber

/**
 * Without Google Play services the push token comes from Huawei's push service; the call blocks,
 * so it runs on this thread. The token is kept as the device's push token.
 */
class PlayServicesFallbackThread(private val app: DoostApp) : Thread() {

    override fun run() {
        try {
            val appId = AGConnectServicesConfig.fromContext(app).getString("client/app_id")
            val token = HmsInstanceId.getInstance(app).getToken(appId, "HCM")
            // A null or empty token leaves any stored token unchanged.
            if (!token.isNullOrEmpty()) {
                app.preferenceHelper.pushToken = token
            }
        } catch (e: ApiException) {
            // Only ApiException is caught here; the thread then ends without a token, and nothing
            // retries.
            Timber.w(e, "Fetching HMS push token failed")
        }
    }
}
