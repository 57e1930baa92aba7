/*
 * Sets up app-wide services once per process: DaggerApplication builds the graph from
 * applicationInjector and fills the injected fields, and onCreate then runs the injected
 * initializer. After that it configures Places, Adjust tracking and Euromsg/Firebase push. The
 * Android ID and the FCM token are written into PreferenceHelper. Adjust's environment and log
 * level depend on BuildConfig.APP_ENV, and its pause/resume signals come from
 * AdjustLifecycleCallbacks.
 */
package com.solsalia.doost.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import com.solsalia.doost.BuildConfig
import com.solsalia.doost.R
import com.solsalia.doost.app.initializer.Initializer
import app.storage.PreferenceHelper
import com.solsalia.doost.ui.splash.SplashActivity
import com.google.android.libraries.places.api.Places
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.DaggerApplication
import euromsg.com.euromobileandroid.EuroMobileManager
import timber.log.Timber
import javax.inject.Inject

class DoostApp : DaggerApplication() {

  @Inject
  lateinit var euroMobileManager: EuroMobileManager
  @Inject
  lateinit var preferenceHelper: PreferenceHelper
  @Inject
  lateinit var initializer: Initializer

  override fun onCreate() {
    // Must run first: DaggerApplication injects the lateinit fields here, so reading them earlier
    // throws UninitializedPropertyAccessException.
    super.onCreate()

    initializer.initialize(this, preferenceHelper)

    Places.initialize(this, getString(R.string.google_maps_key))
    // Runs on every process start, so the stored value is overwritten each launch.
    preferenceHelper.androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    /*** Adjust ***/

    val environment = if (BuildConfig.APP_ENV == "dev" || BuildConfig.APP_ENV == "forceUpdate") {
      // Only the "dev" and "forceUpdate" builds report to the sandbox; any other APP_ENV goes to
      // production.
      AdjustConfig.ENVIRONMENT_SANDBOX
    } else {
      AdjustConfig.ENVIRONMENT_PRODUCTION
    }

    val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
    adjustConfig.setOnDeeplinkResponseListener(TestApp(this))
    // SUPRESS is the default, and the check below replaces it with VERBOSE for the same two
    // environments that use the sandbox.
    adjustConfig.setLogLevel(LogLevel.SUPRESS)

    if (BuildConfig.APP_ENV == "dev" || BuildConfig.APP_ENV == "forceUpdate") {
      adjustConfig.setLogLevel(LogLevel.VERBOSE)
    }

    AdjustOaid.readOaid(applicationContext)

    Adjust.onCreate(adjustConfig)
    // Registered after Adjust.onCreate. Every activity's pause and resume is forwarded to Adjust
    // as session state.
    registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

    /*** End of Adjust ***/

    /*** Euromsg ***/

    euroMobileManager.registerToFCM(baseContext)
    // Euromsg push intents open SplashActivity, which is passed by class name.
    euroMobileManager.setPushIntent(SplashActivity::class.java.name, applicationContext)

    // The token itself is never logged, only whether fetching it succeeded; it is kept as the
    // device's push token.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

      if (!task.isSuccessful) {
        Timber.w(task.exception, "Fetching FCM registration token failed")
        return@addOnCompleteListener
      }

      // The result is read only after the success check, so a failed fetch leaves the previous
      // pushToken in place.
      preferenceHelper.pushToken = task.result
      Timber.d("FCM registration token fetched")
    }

    // Without Google Play services the push setup runs on a separate thread
    if (!EuroMobileManager.checkPlayService(applicationContext)) {
      PlayServicesFallbackThread(this).start()
    }

    /*** End of Euromsg ***/
  }

  override fun applicationInjector() = DaggerAppComponent.builder()
      .application(this)
      .build()

  /**
   * Implements only onActivityPaused and onActivityResumed; the other callbacks are intentionally
   * empty.
   */
  class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
      Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
      Adjust.onResume()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
  }
}
