package app.rsa.viewmodel

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.SeltanorEvent
import app.util.call as dialNumber
import app.di.provider.payment.RateUsBottomSheet
import app.ui.base.BaseActivity
import app.ui.util2.showSnackbar as showIconMessage
import com.solsalia.doost.R

class CallCenterClickListener(private val fragment : TrackingStatusFragment) : View.OnClickListener{
    override fun onClick(v: View) {
        // A history entry with status "Complete" (exact, case-sensitive match), as for the button's
        // label, turns the button into a rating action; otherwise it places a call.
        if (fragment.rsaHistory?.history?.lastOrNull { it.status == "Complete" } != null) {
            val activity = (fragment.activity as BaseActivity<*>)
            // The rating sheet opens only when the completion date, rsaType and caseId are all
            // non-null; otherwise the click does nothing.
            fragment.rsaHistory?.history?.lastOrNull { it.status == "Complete" }?.serviceDate?.let { serviceDate ->
                fragment.rsaHistory?.rsaType?.let {serviceCode->
                    fragment.rsaHistory?.caseId?.let {caseId ->
                        RateUsBottomSheet(serviceDate, serviceCode, caseId).apply {
                            show(activity.supportFragmentManager, "RateUsBottomSheetDialog")
                            // Once rating finishes, a confirmation message is shown on the
                            // tracking sheet's root view.
                            onResult = {
                                fragment.dataBinding.rootTrackingStatus.showIconMessage(
                                    this.getString(R.string.rate_us_info),
                                    R.drawable.ic_check_circle
                                ) {}
                            }
                        }
                    }
                }
            }
        } else {
            (fragment.activity as BaseActivity<*>).trackAdjustEvent(AnalyticsEvent.LIVE_TRACK_CALL_CENTER, "ServiceCode" to (fragment.rsaHistory?.rsaType).toString())
            // Sent with the analytics event so the call can be attributed to live tracking.
            val hashMap = hashMapOf(
                "OM.call" to "live_tracking"
            )
            (fragment.activity as BaseActivity<*>).trackSeltanorEvent(
                hashMap,
                SeltanorEvent.LIVE_TRACK_CALL_CENTER
            )
            // call center number
            fragment.context?.dialNumber("900000000000")
        }
    }
}
