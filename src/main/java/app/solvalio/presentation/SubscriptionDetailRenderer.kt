/*
 * Shows the native update section of the subscription plan screen and fills the view model's bound
 * labels based on the subscriptionInfoType the view model already holds, not on the response
 * passed in.
 */
package app.solvalio.presentation

import androidx.core.view.isVisible
import com.solsalia.doost.R
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse
import com.solsalia.doost.ui.solvalio.domain.model.SubscriptionInfoType
import com.solsalia.doost.ui.subscriptionplan.presentation.SubscriptionPlanActivity

class SubscriptionDetailRenderer(
    private val activity: SubscriptionPlanActivity
) : (SubscriptionDetailResponse) -> Unit {
    override fun invoke(response: SubscriptionDetailResponse) {
        activity.dataBinding.ccUpdateNativeScreen.isVisible = true
        with(activity.viewModel) {
            // Only CANCEL_INFO hides renewal and shows the end date with a plan-review button; any
            // other type, EMPTY included, shows the renewal date and the call-center button, so
            // handleSubscriptionDetail must resolve the type first.
            if (subscriptionInfoType == SubscriptionInfoType.CANCEL_INFO) {
                renewalVisible.set(false)
                dateLabel.set(activity.getString(R.string.super_doost_plan_end_date_lbl))
                infoMessage.set(activity.getString(R.string.super_doost_plan_info_msg2))
                buttonText.set(activity.getString(R.string.review_subsc_plan))
            } else {
                renewalVisible.set(true)
                dateLabel.set(activity.getString(R.string.super_doost_plan_renewal_date_lbl))
                infoMessage.set(activity.getString(R.string.super_doost_plan_info_msg))
                buttonText.set(activity.getString(R.string.call_call_center))
            }
        }
    }
}
