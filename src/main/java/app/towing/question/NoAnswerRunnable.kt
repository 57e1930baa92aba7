/*
 * Stores a no ("2") under the current question key. On the third question it raises completeEvent
 * and advances index; otherwise it raises retryEvent and leaves index unchanged.
 */
package app.towing.question

import com.solsalia.doost.ui.towingquestion.TowingQuestionActivity

class NoAnswerRunnable(private val activity: TowingQuestionActivity) : Runnable {
    override fun run() {
        val itemModel = activity.viewModel
        val answers = itemModel.questionAnswers
        val questionKeys = itemModel.questionKeys
        val index = itemModel.index
        val key = questionKeys?.get(index)

        answers.put(key!!, "2")

        if (itemModel.index == 2) {
            itemModel.completeEvent.value = true
            itemModel.index++
        } else {
            itemModel.retryEvent.value = true
        }
    }
}
