/*
 * Records answer "2" for the current question key, then either moves to the next question or
 * signals finishEvent, depending on questionIndex.
 */
package app.ui.breakdown

import com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity

class AnswerNoRunnable(private val activity: BreakdownQuestionActivity) : Runnable {
    override fun run() {
        val viewModel = activity.viewModel
        viewModel.answers[viewModel.questionKeys?.get(viewModel.questionIndex)!!] = "2"
        // Only at index 1 does this answer advance; at any other index it ends the flow.
        if (viewModel.questionIndex == 1) {
            viewModel.questionIndex = viewModel.questionIndex + 1
            viewModel.nextQuestionEvent.setValue(true)
        } else {
            viewModel.finishEvent.setValue(true)
        }
    }
}
