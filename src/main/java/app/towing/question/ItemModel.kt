package app.towing.question

import app.analytics.BaseViewModel
import app.location.ResourceProvider
import app.ui.breakdown.QuestionItem
import com.solsalia.doost.R
import androidx.databinding.ObservableField as i
import androidx.lifecycle.MutableLiveData as p

/**
 * Yes/no flow over three questions; questionKeys order drives questionIndex, and answers maps each
 * key to "3" for yes or "2" for no.
 */
class ItemModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {
    val retryEvent = p<Boolean>()
    val completeEvent = p<Boolean>()
    val yesNoDialogFirst = i<QuestionItem>()
    val yesNoDialogSecond = i<QuestionItem>()
    val yesNoDialogThird = i<QuestionItem>()
    var canAnswer = true
    var questionKeys: ArrayList<String>? = ArrayList()
    var questionTexts = HashMap<String, String>()
    var answers = HashMap<String, String>()
    var questionIndex = 0

    init {
        questionKeys?.clear()
        questionKeys?.add("1")
        questionKeys?.add("2")
        // Keys are "1", "2", "4" in that order, so index 2 maps to key "4".
        questionKeys?.add("4")

        questionTexts.put("1", getString(R.string.question_1))
        questionTexts.put("2", getString(R.string.question_2))
        questionTexts.put("4", getString(R.string.question_4))

        // Builds the same item as setYesNoDialog(0), so the first question is set at construction.
        this.questionIndex = 0
        val questionText = questionTexts[questionKeys?.get(0)]!!
        val yesAnswerText = getString(R.string.yes)
        val noAnswerText = getString(R.string.no)
        val questionItem = QuestionItem(questionText, yesAnswerText, 2131231250, noAnswerText, 2131231254, 0, false)
        if (questionItem !== yesNoDialogFirst.get()) {
            yesNoDialogFirst.set(questionItem)
            yesNoDialogFirst.notifyChange()
        }
    }

    /**
     * Only 0 to 3 do anything: 3 fires completeEvent, other values are ignored. Index 2 passes 0
     * for both icon ids and true as the last argument.
     */
    fun setYesNoDialog(index: Int) {
        if (index == 0) {
            val questionText = questionTexts[questionKeys?.get(index)]!!
            val yesAnswerText = getString(R.string.yes)
            val noAnswerText = getString(R.string.no)
            val questionItem = QuestionItem(questionText, yesAnswerText, 2131231250, noAnswerText, 2131231254, 0, false)
            if (questionItem !== yesNoDialogFirst.get()) {
                yesNoDialogFirst.set(questionItem)
                yesNoDialogFirst.notifyChange()
            }
        }

        if (index == 1) {
            val questionText = questionTexts[questionKeys?.get(index)]!!
            val yesAnswerText = getString(R.string.yes)
            val noAnswerText = getString(R.string.no)
            val questionItem = QuestionItem(questionText, yesAnswerText, 2131231253, noAnswerText, 2131231251, 0, false)
            if (questionItem !== yesNoDialogSecond.get()) {
                yesNoDialogSecond.set(questionItem)
                yesNoDialogSecond.notifyChange()
            }
        }

        if (index == 2) {
            val questionText = questionTexts[questionKeys?.get(index)]!!
            val yesAnswerText = getString(R.string.yes)
            val noAnswerText = getString(R.string.no)
            val questionItem = QuestionItem(questionText, yesAnswerText, 0, noAnswerText, 0, 0, true)
            if (questionItem !== yesNoDialogThird.get()) {
                yesNoDialogThird.set(questionItem)
                yesNoDialogThird.notifyChange()
            }
        }

        if (index == 3) {
            this.completeEvent.value = true
        }
    }
}
