/*
 * Holds a two-question breakdown flow: an ordered key list ("9" then "4"), the question text for
 * each key, and the answers that the answer runnables write under each key. init fills these and
 * publishes the first dialog's item. showDialogs(time) builds the item for step 0 or 1 into that
 * step's own ObservableField, and step 2 only emits nextQuestionEvent. The runnables look up
 * questionKeys at questionIndex, so the index must stay inside the key list whenever they run.
 */
package app.ui.breakdown

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.BaseViewModel
import app.location.ResourceProvider
import com.solsalia.doost.R

class BreakdownQuestionViewModel constructor(
    resourceProvider: ResourceProvider
) : BaseViewModel(resourceProvider) {

    val firstDialogState = ObservableField<QuestionItem>()
    val secondDialogState = ObservableField<QuestionItem>()
    val finishEvent = MutableLiveData<Boolean>()
    val nextQuestionEvent = MutableLiveData<Boolean>()

    var isFirstQuestion = true
    /**
     * The list order sets the question order: index 0 maps to key "9" and index 1 maps to key "4".
     */
    var questionKeys: ArrayList<String>? = arrayListOf()
    var questionTexts = hashMapOf<String, String>()
    /**
     * Maps question keys to answer codes; the runnables shown write "2" and "3".
     */
    var answers = hashMapOf<String, String>()
    var questionIndex: Int = 0

    init {
        questionKeys?.clear()
        questionKeys?.add("9")
        questionKeys?.add("4")
        questionTexts["9"] = getString(R.string.question_8)
        questionTexts["4"] = getString(R.string.question_4)
        questionIndex = 0
        // The two Int arguments are drawable resource ids.
        val firstQuestionItem = QuestionItem(
            questionTexts[questionKeys?.get(questionIndex)]!!,
            getString(R.string.question_9),
            R.drawable.ic_question_yes_breakdown,
            getString(R.string.question_10),
            R.drawable.ic_question_no_breakdown
        )
        // !== compares references, and a newly built item never shares identity with the stored
        // one, so this set always runs.
        if (firstQuestionItem !== firstDialogState.get()) {
            firstDialogState.set(firstQuestionItem)
        }
    }

    /**
     * time picks the step: 0 and 1 rebuild that dialog's item from questionKeys[time], 2 only
     * signals nextQuestionEvent, and any other value does nothing.
     */
    fun showDialogs(time: Int) {
        if (time == 0) {
            val firstQuestionItem = QuestionItem(
                questionTexts[questionKeys?.get(time)]!!,
                getString(R.string.question_9),
                R.drawable.ic_question_yes_breakdown,
                getString(R.string.question_10),
                R.drawable.ic_question_no_breakdown
            )
            if (firstQuestionItem !== firstDialogState.get()) {
                firstDialogState.set(firstQuestionItem)
            }
        }
        if (time == 1) {
            // The second dialog gets no icons, since they default to 0, and is flagged as the last
            // question.
            val secondQuestionItem = QuestionItem(
                questionTexts[questionKeys?.get(time)]!!,
                getString(R.string.yes),
                noBtnNameRes = getString(R.string.no),
                isLastQuestion = true
            )
            if (secondQuestionItem !== secondDialogState.get()) {
                secondDialogState.set(secondQuestionItem)
            }
        }
        if (time == 2) {
            nextQuestionEvent.setValue(true)
        }
    }
}
