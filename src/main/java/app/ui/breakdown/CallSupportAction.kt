package app.ui.breakdown

import com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity
import common.util.BindingAdapters

class CallSupportAction(private val activity: BreakdownQuestionActivity) : Function0<Unit> {
    override fun invoke() {
        // Dials a fixed support number.
        BindingAdapters.makePhoneCall(activity, "900000000000")
    }
}
