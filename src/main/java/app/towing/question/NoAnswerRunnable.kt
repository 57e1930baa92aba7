package app.towing.question

import com.solsalia.doost.ui.towingquestion.TowingQuestionActivity

class NoAnswerRunnable(private val activity: TowingQuestionActivity) : Runnable {
    override fun run() {
        val itemModel = activity.itemModel
        val answers = itemModel.answers
        val questionKeys = itemModel.questionKeys
        val index = itemModel.questionIndex
        val key = questionKeys?.get(index)

        answers.put(key!!, "2")

        // Only at index 2, the last key, does a no still complete and advance; earlier noes retry
        // with the index unchanged.
        if (itemModel.questionIndex == 2) {
            itemModel.completeEvent.j(true)
            itemModel.questionIndex++
        } else {
            itemModel.retryEvent.j(true)
        }
    }
}
