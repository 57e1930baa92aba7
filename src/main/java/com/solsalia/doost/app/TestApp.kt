/*
 * Stores the deferred deep link that Adjust delivers in the app's preferences.
 */
package com.solsalia.doost.app

import android.net.Uri
import com.adjust.sdk.OnDeeplinkResponseListener

/**
 * Keeps the deferred deep link Adjust reports, for the home screen to open once the user is in;
 * Adjust itself opens nothing.
 */
class TestApp(private val app: DoostApp) : OnDeeplinkResponseListener {

    override fun launchReceivedDeeplink(deeplink: Uri?): Boolean {
        // A null link stores nothing, so an earlier stored link stays.
        deeplink?.let { app.preferenceHelper.setDeeplinkData(it.toString()) }
        return false
    }
}
