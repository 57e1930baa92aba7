/*
 * Holds one observable QuestionItem per question and fills each through loadQuestion as the index
 * moves on. The handler runnables here store answers under the current key: "3" for yes, "2" for
 * no. A no on the first two questions raises retryEvent. A yes, or a no on the third, raises
 * completeEvent and increments index.
 */
package app.towing.question

import app.analytics.BaseViewModel
import app.location.ResourceProvider
import app.ui.breakdown.QuestionItem
import com.solsalia.doost.R
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * Yes/no flow over three questions; questionKeys order drives index, and questionAnswers maps each
 * key to its answer.
 */
class ItemModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {
    /**
     * Set by the no-answer handler when a no is given to the first or second question.
     */
    val retryEvent = MutableLiveData<Boolean>()
    /**
     * Raised by loadQuestion(3) and by both answer handlers.
     */
    val completeEvent = MutableLiveData<Boolean>()
    val yesNoDialogFirst = ObservableField<QuestionItem>()
    val yesNoDialogSecond = ObservableField<QuestionItem>()
    val yesNoDialogThird = ObservableField<QuestionItem>()
    var canAnswer = true
    var questionKeys: ArrayList<String>? = ArrayList()
    var questionTexts = HashMap<String, String>()
    var questionAnswers = HashMap<String, String>()
    /**
     * Position in questionKeys: 0 maps to key "1", 1 to "2", 2 to "4".
     */
    var index = 0

    /**
     * False while the drop-off screen is open, so that coming back steps back to the last question.
     */
    var pendingBack = true

    /**
     * Keys and texts must be filled before the first item is built, since the !! lookup throws
     * when a key has no text.
     */
    init {
        questionKeys?.clear()
        questionKeys?.add("1")
        questionKeys?.add("2")
        questionKeys?.add("4")

        questionTexts.put("1", getString(R.string.question_1))
        questionTexts.put("2", getString(R.string.question_2))
        questionTexts.put("4", getString(R.string.question_4))

        // Builds the same item as loadQuestion(0), so the first question is set at construction.
        this.index = 0
        val questionText = questionTexts[questionKeys?.get(0)]!!
        val yesAnswerText = getString(R.string.yes)
        val noAnswerText = getString(R.string.no)
        val questionItem = QuestionItem(questionText, yesAnswerText, R.drawable.ic_question_yes_first, noAnswerText, R.drawable.ic_question_no_first, 0, false)
        // A freshly built item is never the same reference as the stored one, so this block runs
        // on every construction.
        if (questionItem !== yesNoDialogFirst.get()) {
            yesNoDialogFirst.set(questionItem)
            yesNoDialogFirst.notifyChange()
        }
    }

    /**
     * Indexes 0 to 2 each fill their own field; for example, 1 reads key "2" and uses the second
     * icons. Index 3 only raises completeEvent, and any other value does nothing.
     */
    fun loadQuestion(index: Int) {
        if (index == 0) {
            val questionText = questionTexts[questionKeys?.get(index)]!!
            val yesAnswerText = getString(R.string.yes)
            val noAnswerText = getString(R.string.no)
            val questionItem = QuestionItem(questionText, yesAnswerText, R.drawable.ic_question_yes_first, noAnswerText, R.drawable.ic_question_no_first, 0, false)
            if (questionItem !== yesNoDialogFirst.get()) {
                yesNoDialogFirst.set(questionItem)
                yesNoDialogFirst.notifyChange()
            }
        }

        if (index == 1) {
            val questionText = questionTexts[questionKeys?.get(index)]!!
            val yesAnswerText = getString(R.string.yes)
            val noAnswerText = getString(R.string.no)
            val questionItem = QuestionItem(questionText, yesAnswerText, R.drawable.ic_question_yes_second, noAnswerText, R.drawable.ic_question_no_second, 0, false)
            if (questionItem !== yesNoDialogSecond.get()) {
                yesNoDialogSecond.set(questionItem)
                yesNoDialogSecond.notifyChange()
            }
        }

        if (index == 2) {
            val questionText = questionTexts[questionKeys?.get(index)]!!
            val yesAnswerText = getString(R.string.yes)
            val noAnswerText = getString(R.string.no)
            // Unlike the first two, the third item passes 0 for both icons and true as its last
            // argument.
            val questionItem = QuestionItem(questionText, yesAnswerText, 0, noAnswerText, 0, 0, true)
            if (questionItem !== yesNoDialogThird.get()) {
                yesNoDialogThird.set(questionItem)
                yesNoDialogThird.notifyChange()
            }
        }

        // Index 3 is one past the last key, reached once the third question is answered.
        if (index == 3) {
            this.completeEvent.value = true
        }
    }
}
