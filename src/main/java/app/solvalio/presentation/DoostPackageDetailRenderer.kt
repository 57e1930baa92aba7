/*
 * Shows the native update section of the subscription plan screen for a package-detail response
 * and fills the view model's bound fields with fixed strings: renewal hidden, end-date label,
 * package info message and a call-center button. The response content itself is not read.
 */
package app.solvalio.presentation

import androidx.core.view.isVisible
import com.solsalia.doost.R
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse
import com.solsalia.doost.ui.subscriptionplan.presentation.SubscriptionPlanActivity

class DoostPackageDetailRenderer(
    private val activity: SubscriptionPlanActivity
) : (DoostPackageDetailResponse) -> Unit {
    override fun invoke(response: DoostPackageDetailResponse) {
        activity.dataBinding.ccUpdateNativeScreen.isVisible = true
        with(activity.viewModel) {
            renewalVisible.set(false)
            dateLabel.set(activity.getString(R.string.super_doost_plan_end_date_lbl))
            infoMessage.set(activity.getString(R.string.super_doost_package_info_msg))
            buttonText.set(activity.getString(R.string.call_call_center))
        }
    }
}
