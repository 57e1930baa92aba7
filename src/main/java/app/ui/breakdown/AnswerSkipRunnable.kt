/*
 * Records answer "3" for the current question key, then always advances questionIndex and signals
 * nextQuestionEvent.
 */
package app.ui.breakdown

import com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity

class AnswerSkipRunnable(private val activity: BreakdownQuestionActivity) : Runnable {
    override fun run() {
        val viewModel = activity.viewModel
        // The !! fails only when questionKeys is null; an index past the end of the list throws
        // from get instead.
        viewModel.answers[viewModel.questionKeys?.get(viewModel.questionIndex)!!] = "3"
        viewModel.questionIndex = viewModel.questionIndex + 1
        viewModel.nextQuestionEvent.setValue(true)
    }
}
