/*
 * Provides a shared base for screens that pairs each activity with an injected view model and
 * wires common plumbing around it. onCreate runs a fixed order: injection, view-model lookup,
 * theme, content inflation, keyboard-dismiss touch listeners, then the hooks initData, initViews
 * and observeData, and last the observers for the view model's error and loading streams. Errors
 * flow into handleError, which picks a warning dialog or sends the user to onboarding. The
 * progress dialog is shared state that dialogs, logout and handleError dismiss first, and the
 * remaining helpers cover navigation, analytics, advertising ids, review prompts, notification
 * deep links and permission results.
 */
package app.ui.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.storage.PreferenceHelper
import app.ui.dialog.model.DialogViewEntity
import app.ui.loading.LoadingDialog
import app.ui.intent.IntentBuilder
import app.ui.navigation.transition.TransitionAnimation
import app.location.MapServiceType
import app.ui.util2.ViewUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.solsalia.doost.R
import com.solsalia.doost.ui.common.components.button.DoostButton
import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.onboarding.OnBoardingActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.api.HuaweiApiAvailability
import com.seltanor.Seltanor
import dagger.android.AndroidInjection
import euromsg.com.euromobileandroid.EuroMobileManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.HttpException
import javax.inject.Inject
import timber.log.Timber
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate before any subclass hook runs, so subclasses can use it from initData
     * onward; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: VM

    /**
     * Filled by AndroidInjection.inject and read in onCreate to build the view model.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Created lazily by showProgress and reused afterwards; null until the first progress request.
     */
    var progressDialog: LoadingDialog? = null

    /**
     * Keeps the manager from the latest Google review request so ReviewTaskListener can launch the
     * flow with the same instance.
     */
    var reviewManager: ReviewManager? = null

    /**
     * Holds the result of inflateContentView; its root view is walked once by setupHideKeyboard.
     */
    var rootViewGroup: ViewGroup? = null

    /**
     * Tells onCreate which view-model class to request from the injected factory.
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Must set the content view and return its root, or null to skip keyboard-dismiss setup; it
     * runs after the view model exists and before initData.
     */
    abstract fun inflateContentView(savedInstanceState: Bundle?): ViewGroup?

    abstract fun initViews()

    /**
     * Called before initViews, so views built there can rely on data already prepared.
     */
    abstract fun initData()

    /**
     * Called last among the hooks, after the views exist, so observers can update them.
     */
    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: viewModeFactory and preferenceHelper are lateinit and the
        // next line reads the factory.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory)[getViewModelClass()]
        // The theme is set before super.onCreate so it applies to the window the framework
        // creates.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Keeps the system autofill service away from this window and every view under it, on
            // API 26 and up.
            window.decorView.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        rootViewGroup = inflateContentView(savedInstanceState)
        rootViewGroup?.let {
            // rootView is the top of the window hierarchy, so every view on screen gets the touch
            // listener, not only the inflated layout.
            it.rootView?.let { it1 -> setupHideKeyboard(it1) }
        }
        initData()
        initViews()
        observeData()
        // Error and loading state from the view model are handled here for every screen, tied to
        // this activity's lifecycle.
        viewModel.errorLiveData.observe(this, ResultErrorHandler(this))
        viewModel.loadingLiveData.observe(this, LoadingStateHandler(this))
        // Only intents carrying a notification payload are handled; onNewIntent runs the same
        // check for intents that reach an existing instance.
        if (intent.extras != null && EuroMobileManager.getInstance().getNotification(intent) != null) {
            handleNotificationIntent(intent)
        }
    }

    /**
     * Recursively attaches a touch listener to every view except text fields and DoostButton;
     * touching such a view hides the keyboard of whichever view currently holds focus.
     */
    fun setupHideKeyboard(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText && view !is DoostButton) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    currentFocus?.let {
                        val inputMethodManager = this@BaseActivity.getSystemService<InputMethodManager>()!!
                        inputMethodManager.hideSoftInputFromWindow(
                            it.windowToken,
                            0
                        )
                    }
                    // Returning false leaves the touch unconsumed, so the view's own click and
                    // scroll handling still runs.
                    return false
                }
            })
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Containers get the listener themselves too, since they are neither EditText nor
            // DoostButton, and then each child is visited in turn.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupHideKeyboard(innerView)
            }
        }
    }

    /**
     * A dialog without a message is dropped silently, but the progress dialog is dismissed either
     * way.
     */
    fun showDialog(dialogViewEntity: DialogViewEntity) {
        dismissProgress()
        if (dialogViewEntity.message != null)
            ViewUtils.showDialog(this, dialogViewEntity, this)
    }

    /**
     * A null message shows nothing; with backEnabled true, tapping OK also calls onBackPressed.
     */
    fun showErrorDialog(message: String?, backEnabled: Boolean = false) {
        dismissProgress()
        if (message != null) {
            showDialog(
                DialogViewEntity(
                    title = getString(R.string.error_title),
                    message = message,
                    firstBtnName = getString(R.string.ok),
                    firstBtnTask = { if (backEnabled) onBackPressed() }
                )
            )
        }
    }

    fun showProgress() {
        // Returning early while the dialog is visible keeps repeated calls from stacking or
        // re-showing it.
        if (progressDialog?.isShowing == true) {
            return
        }
        dismissProgress()
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        // Skips showing while the activity is finishing, since its window may be going away.
        if (!isFinishing) {
            progressDialog?.show()
        }
    }

    /**
     * Clears the stored session, then starts onboarding with clear-task and new-task flags so
     * earlier screens do not stay on the back stack.
     */
    fun logout() {
        dismissProgress()
        preferenceHelper.clearSession()
        IntentBuilder(this, OnBoardingActivity::class.java).apply {
            setClearTask(true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }.build().start()
    }

    /**
     * Uses the same task-clearing setup as logout but keeps the session; extras are forwarded only
     * when given.
     */
    fun navigateToDashboard(extravars: Bundle? = null) {
        IntentBuilder(this, DashboardActivity::class.java).apply {
            if (extravars != null) extras(extravars)
            setClearTask(true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }.build().start()
    }

    /**
     * Unlike logout, this does not call setClearTask or dismiss the progress dialog; it only
     * clears the session and adds CLEAR_TOP and NEW_TASK.
     */
    fun navigateToOnboarding() {
        preferenceHelper.clearSession()
        IntentBuilder(this, OnBoardingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }.build().start()
    }

    /**
     * Starts any activity with the default transition; clearTask is handed to the builder
     * unchanged.
     */
    fun <T> navigateTo(
        nextScreenActivity: Class<T>,
        extras: Bundle? = null,
        clearTask: Boolean = false
    ) {
        IntentBuilder(this, nextScreenActivity).apply {
            if (extras != null) extras(extras)
            setTransition(TransitionAnimation())
            setClearTask(clearTask)
        }.build().start()
    }

    /**
     * Builds an Adjust event from the event token; the vararg pairs become callback parameters and
     * params2 supplies the revenue amount.
     */
    fun trackAdjustEvent(
        event: AnalyticsEvent,
        vararg params: Pair<String, String>?,
        params2: Pair<Double, String>? = null
    ) {
        val adjustEvent = AdjustEvent(event.token)
        // Session, device and version parameters are added only when at least one pair was passed,
        // so a call with no pairs sends the bare event; a null pair passes null key and value.
        if (params.isNotEmpty()) {
            params.forEach {
                adjustEvent.addCallbackParameter(it?.first, it?.second)
            }
            adjustEvent.addCallbackParameter("SessionId", preferenceHelper.sessionId)
            adjustEvent.addCallbackParameter("PhoneId", preferenceHelper.androidId)
            adjustEvent.addCallbackParameter("AppVersion", "3.6")
        }
        if (params2 != null) {
            // Only the amount from params2 is used; its second value is ignored and the currency
            // is always TRY.
            adjustEvent.setRevenue(params2.first, "TRY")
        }
        Adjust.trackEvent(adjustEvent)
    }

    fun trackSeltanorEvent(
        parameter: HashMap<String, String>,
        sourceClass: AnalyticsEvent2,
    ) {
        // The caller's map is modified in place, gaining the customer key entry before the event
        // is sent; when CallAPI returns null nothing is sent.
        parameter["OM.exVisitorID"] = preferenceHelper.customerKeyId.orEmpty()
        Seltanor.CallAPI()?.customEvent(sourceClass.label, parameter, this)
    }

    fun dismissProgress() {
        // Uses cancel and keeps the dialog object, so showProgress can reuse it.
        progressDialog?.cancel()
    }

    /**
     * Reads the advertising id on an IO thread from the Google or Huawei client chosen by distType
     * and hands it to deviceAdId on the main thread.
     */
    fun fetchAdvertisingId(distType: MapServiceType, deviceAdId: (String) -> Unit) {
        val adIdRequest = Single.fromCallable {
            when (distType) {
                MapServiceType.GOOGLE_SERVICES -> {
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(this@BaseActivity).id!!
                }
                MapServiceType.HUAWEI_SERVICES -> {
                    AdvertisingIdClient.getAdvertisingIdInfo(this@BaseActivity).id
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AdIdCallback<String>(deviceAdId)
            )

        // Adding the subscription to the view model's disposables ties its disposal to that
        // container.
        viewModel.disposables().add(adIdRequest)
    }

    /**
     * Opens path in whichever app handles a VIEW intent for that URI, started for a result.
     */
    fun openUrl(path: String) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(path)
        )
        startActivityForResult(browserIntent, 2111)
    }

    /**
     * Does nothing once isShowPlayRate is false; the Huawei path clears the flag at launch, the
     * Google path only after the in-app review flow completes.
     */
    fun promptAppReview() {
        fun openHuaweiAppReview() {
            // Opens the Huawei app market's review screen by its action name, restricted to that
            // market's package.
            val intent = Intent("com.huawei.appmarket.intent.action.guidecomment")
            intent.setPackage("com.huawei.appmarket")
            startActivityForResult(intent, 1001)
            // The flag is cleared right after the activity starts, whatever the user does there.
            preferenceHelper.isShowPlayRate = false
        }
        if (preferenceHelper.isShowPlayRate) {
            // Huawei services are used only when Google Play services are unavailable.
            val distType =
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != 0 &&
                    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == 0
                ) MapServiceType.HUAWEI_SERVICES else MapServiceType.GOOGLE_SERVICES
            // Availability checks return 0 when usable: Google unusable and Huawei usable selects
            // Huawei, and every other combination, including both usable, selects Google.
            when (distType) {
                MapServiceType.GOOGLE_SERVICES -> {
                    val managerInfo = ReviewManagerFactory.create(this@BaseActivity)
                    reviewManager = managerInfo
                    val request = managerInfo.requestReviewFlow()
                    // The review is two steps: this request fetches a ReviewInfo, then
                    // ReviewTaskListener launches the flow with the stored reviewManager.
                    request.addOnCompleteListener(ReviewTaskListener(this))
                }
                MapServiceType.HUAWEI_SERVICES -> {
                    openHuaweiAppReview()
                }
            }
        }
    }

    /**
     * Reports the notification as read, then looks up campaign_id, nativeUrl, browserUrl and
     * redirect in that order, storing a found value through the matching setter.
     */
    fun handleNotificationIntent(intent: Intent) {
        EuroMobileManager.getInstance().reportRead(intent.extras)
        val getNotification = EuroMobileManager.getInstance().getNotification(intent)
        if (getNotification != null) {
            val notifDatas = getNotification.params

            if (notifDatas != null) {
                // Each ?: branch is tried only when the expression before it is null, so a later
                // key is consulted when an earlier one is absent.
                notifDatas["campaign_id"]?.let {
                    preferenceHelper.setPushDeeplinkData(it)
                } ?: notifDatas["nativeUrl"]?.let {
                    preferenceHelper.setPushDeeplinkNativeData(it)
                } ?: notifDatas["browserUrl"]?.let {
                    preferenceHelper.setPushDeeplinkBrowserData(it)
                } ?: notifDatas["redirect"]?.let {
                    preferenceHelper.setPushDeeplinkRedirect(it)
                }
            }
        }
    }

    /**
     * Logs the primary throwable, then inspects errorV2's throwable: a timeout or unknown host
     * shows a non-cancellable warning and stops, otherwise an HTTP 400 clears the session and
     * returns to onboarding.
     */
    fun handleError(error: Resource<*>) {
        dismissProgress()
        error.throwable?.message?.let { Timber.e(it) }
        val throwable = error.errorV2?.throwable
        // A failed token refresh comes wrapped with the first error; any other failure comes alone.
        val exceptions = if (throwable is CompositeException) throwable.exceptions else listOfNotNull(throwable)
        if (exceptions.isNotEmpty()) {
            for (exception in exceptions) {
                if (exception is SocketTimeoutException) {
                    showDialog(
                        DialogViewEntity(
                            title = getString(R.string.warning),
                            message = getString(R.string.oops),
                            firstBtnName = getString(R.string.ok),
                            cancellable = false
                        )
                    )
                    exception.printStackTrace()
                    return
                }

                // This test scans the whole list, not the current item, so it fires on the first
                // non-timeout item: [UnknownHostException, SocketTimeoutException] shows the
                // connection dialog, while [SocketTimeoutException, UnknownHostException] shows
                // the timeout dialog.
                if (exceptions.filterIsInstance<UnknownHostException>().isNotEmpty()) {
                    showDialog(
                        DialogViewEntity(
                            title = getString(R.string.warning),
                            message = getString(R.string.connection_error),
                            firstBtnName = getString(R.string.ok),
                            cancellable = false,
                        )
                    )
                    return
                }
            }
        }

        // The cast yields null for a CompositeException, so only a bare HttpException with code
        // 400 leads to onboarding.
        if ((throwable as? HttpException)?.code() == 400) {
            navigateToOnboarding()
        }
    }

    /**
     * Handles notification taps delivered to an instance that is already running.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.extras != null && EuroMobileManager.getInstance().getNotification(intent) != null) {
            handleNotificationIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left attached to a destroyed
        // activity.
        dismissProgress()
        super.onDestroy()
    }

    /**
     * Splits the results into granted and denied lists, notifies this activity if it implements
     * PermissionCallbacks, and runs AfterPermissionGranted methods only when everything requested
     * was granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Make a collection of granted and denied permissions from the request.
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        for (i in permissions.indices) {
            val perm = permissions[i]
            // permissions and grantResults are read by the same index; an empty result, as from an
            // interrupted request, gives two empty lists and nothing is reported.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm)
            } else {
                denied.add(perm)
            }
        }

        // Report granted permissions, if any.
        for (`object` in arrayListOf(this)) {
            // The list holds only this activity, so each block runs once, for it.
            if (granted.isNotEmpty()) {
                if (`object` is EasyPermissions.PermissionCallbacks) {
                    `object`.onPermissionsGranted(requestCode, granted)
                }
            }

            // Report denied permissions, if any.
            if (denied.isNotEmpty()) {
                if (`object` is EasyPermissions.PermissionCallbacks) {
                    `object`.onPermissionsDenied(requestCode, denied)
                }
            }

            // If 100% successful, call annotated methods
            if (granted.isNotEmpty() && denied.isEmpty()) {
                // Asking for two permissions and getting one leaves denied non-empty, so no
                // annotated method runs.
                runAnnotatedMethods(`object`, requestCode)
            }
        }
    }

    /**
     * Finds methods annotated with AfterPermissionGranted whose value equals requestCode on the
     * object's class and every superclass, and invokes each with no arguments.
     */
    private fun runAnnotatedMethods(`object`: Any, requestCode: Int) {
        var clazz: Class<*>? = `object`.javaClass
        // Generated subclasses end with an underscore; their annotations live on the superclass.
        val isGeneratedSubclass = if (`object`.javaClass.simpleName.endsWith("_")) {
            try {
                // The class is looked up by name at run time; if it cannot be loaded the object is
                // treated as not generated.
                Class.forName("h0.a.a.a.a").isInstance(`object`)
            } catch (e: ClassNotFoundException) {
                false
            }
        } else {
            false
        }
        if (isGeneratedSubclass) {
            // Starting from the superclass skips the generated class's own methods.
            clazz = clazz?.superclass
        }
        // Walks up to Object, so matching methods declared in BaseActivity or any ancestor are
        // found too.
        while (clazz != null) {
            for (method in clazz.declaredMethods) {
                val ann = method.getAnnotation(AfterPermissionGranted::class.java)
                if (ann != null) {
                    // Check for annotated methods with matching request code.
                    if (ann.value == requestCode) {
                        // Method must be void so that we can invoke it
                        if (method.parameterTypes.isNotEmpty()) {
                            // A matching method with parameters aborts the whole dispatch with an
                            // exception rather than being skipped.
                            throw RuntimeException(
                                "Cannot execute method " + method.name +
                                        " because it is non-void method and/or has input parameters."
                            )
                        }
                        try {
                            // Make method accessible if private
                            if (!method.isAccessible) {
                                // Lets private annotated methods in subclasses be invoked.
                                method.isAccessible = true
                            }
                            // Access and invocation failures are logged, not rethrown, and the
                            // scan continues with the next method.
                            method.invoke(`object`)
                        } catch (e: IllegalAccessException) {
                            Log.e(
                                "EasyPermissions",
                                "runDefaultMethod:IllegalAccessException",
                                e
                            )
                        } catch (e: InvocationTargetException) {
                            Log.e(
                                "EasyPermissions",
                                "runDefaultMethod:InvocationTargetException",
                                e
                            )
                        }
                    }
                }
            }
            clazz = clazz.superclass
        }
    }

    /**
     * On a successful request, launches the review UI with the stored manager; a failed request
     * does nothing and leaves isShowPlayRate set, so a later promptAppReview call tries again.
     */
    private inner class ReviewTaskListener(private val activity: Activity) : OnCompleteListener<ReviewInfo> {
        override fun onComplete(task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                reviewManager
                    ?.launchReviewFlow(activity, reviewInfo)
                    ?.addOnCompleteListener(ReviewCompletionListener())
            }
        }
    }

    private inner class ReviewCompletionListener : OnCompleteListener<Void?> {
        override fun onComplete(task: Task<Void?>) {
            // Cleared whatever the outcome, so promptAppReview stops offering the prompt.
            preferenceHelper.isShowPlayRate = false
            // The flow has finished. The API does not indicate whether the user
            // reviewed or not, or even whether the review dialog was shown. Thus, no
            // matter the result, we continue our app flow.
        }
    }

    /**
     * Adapts the plain callback to the Rx Consumer that subscribe expects; the id is passed
     * straight through.
     */
    class AdIdCallback<T>(private val deviceAdId: (String) -> Unit) : Consumer<String> {

        override fun accept(adId: String) {
            deviceAdId(adId)
        }
    }

}
