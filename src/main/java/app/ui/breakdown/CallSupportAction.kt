/*
 * A Function0 that, when invoked, passes a fixed number string to the activity's call extension.
 */
package app.ui.breakdown

import com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity
import app.util.call

class CallSupportAction(private val activity: BreakdownQuestionActivity) : Function0<Unit> {
    override fun invoke() {
        activity.call("900000000000")
    }
}
