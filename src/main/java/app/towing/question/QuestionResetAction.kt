/*
 * When invoked, calls a fixed phone number through the activity's dial extension.
 */
package app.towing.question

import app.util.call as dial
import com.solsalia.doost.ui.towingquestion.TowingQuestionActivity

class QuestionResetAction(private val owner: TowingQuestionActivity) : Function0<Unit> {
    override fun invoke() {
        owner.dial("905550000000")
    }
}
