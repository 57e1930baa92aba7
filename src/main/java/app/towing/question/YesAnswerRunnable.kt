package app.towing.question

import com.solsalia.doost.ui.towingquestion.TowingQuestionActivity

class YesAnswerRunnable(private val activity: TowingQuestionActivity) : Runnable {
    override fun run() {
        val itemModel = activity.viewModel
        val answers = itemModel.questionAnswers
        val questionKeys = itemModel.questionKeys
        val index = itemModel.index
        // Throws if questionKeys is null or index is past the last key.
        val key = questionKeys?.get(index)!!
        // A yes is stored as "3" under the current question's key.
        answers.put(key, "3")
        itemModel.completeEvent.value = true
        itemModel.index++
    }
}
