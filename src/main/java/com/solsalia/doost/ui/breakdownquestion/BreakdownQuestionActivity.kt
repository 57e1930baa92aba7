/*
 * Runs a yes/no questionnaire about a vehicle breakdown on two question layouts, firsQuestion and
 * secondQuestion, and keeps the answers and the current position in the view model. A yes answer
 * or a back press goes through answerQuestion. That method plays the swap animation and writes "1"
 * or "0" under the key for questionIndex. The activity observes two view model events. finishEvent
 * shows a dialog with a support-call action. nextQuestionEvent copies the answers into rsaData and
 * opens the drop-off location screen. isFirstQuestion is set when that screen opens, and onResume
 * checks it to step the index back by one.
 */
package com.solsalia.doost.ui.breakdownquestion

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import app.databinding.ToolbarBinding
import app.ui.dialog.model.DialogViewEntity
import app.ui.base.BaseActivity
import app.ui.breakdown.AnswerNoRunnable
import app.ui.breakdown.AnswerSkipRunnable
import app.ui.breakdown.BreakdownQuestionViewModel
import app.ui.breakdown.CallSupportAction
import app.ui.intent.IntentBuilder
import app.ui.util2.setSafeOnClickListener as clickWithAnim
import app.ui.util2.toPixels
import app.util.isNull
import app.util.observeNonNull as observeChanges
import app.util.playPreviousAnim as showFirstQuestion
import app.util.playNextAnim as showSecondQuestion
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity

class BreakdownQuestionActivity : BaseActivity<BreakdownQuestionViewModel>() {
    override fun getViewModelClass() = BreakdownQuestionViewModel::class.java
    private lateinit var dataBinding: ToolbarBinding
    /**
     * Read from the "RSA_DATA" extra and forwarded under the same key, with the answers attached.
     */
    private var rsaData: RsaData? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun initViews() {
        viewModel.finishEvent.observeChanges(this) {
            if (it) {
                val dialogViewEntity = DialogViewEntity(
                    getString(R.string.vehicle_requires_special_intervention),
                    getString(R.string.vehicle_requires_special_intervention_desc),
                    getString(R.string.help_center),
                    firstBtnTask = CallSupportAction(this)
                )
                showDialog(dialogViewEntity)
            }
        }
        viewModel.nextQuestionEvent.observeChanges(this) {
            if (it) {
                // This flag tells onResume, when the user returns from the drop-off screen, that
                // it must undo one index step.
                viewModel.isFirstQuestion = false
                // If the extra was missing, rsaData stays null and the answers are not stored, but
                // null is still passed on.
                rsaData?.queAndAnswerHashMap = viewModel.answers
                IntentBuilder(this, DropOffLocationActivity::class.java)
                    .putExtras {
                        putParcelable("RSA_DATA", rsaData)
                    }
                    .build()
                    .start()
            }
        }
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        rsaData = intent.getParcelableExtra("RSA_DATA")
        // The question text shows at once, while the answer buttons appear 200 ms later.
        dataBinding.firsQuestion.tvQuestion.visibility = View.VISIBLE
        viewModel.runDelayed(viewModel.disposables(), 200L) {
            // Slide the answer buttons in from the right
            dataBinding.firsQuestion.clYes.translationX = 1000F.toPixels()
            dataBinding.firsQuestion.clNo.translationX = 1000F.toPixels()
            // Starting the transition before the visibility change animates the buttons'
            // appearance inside pinLayout.
            TransitionManager.beginDelayedTransition(dataBinding.firsQuestion.pinLayout, null)
            dataBinding.firsQuestion.clYes.visibility = View.VISIBLE
            dataBinding.firsQuestion.clNo.visibility = View.VISIBLE
            dataBinding.firsQuestion.clYes.animate()
                .apply {
                    duration = 500
                    translationX(0F)
                }
            dataBinding.firsQuestion.clNo.animate()
                .apply {
                    duration = 500
                    translationX(0F)
                }
        }
    }

    override fun observeData() {
        with(dataBinding) {
            // Only yes answers call answerQuestion directly. No and skip go through the runnables
            // after the same 250 ms delay that answerQuestion uses.
            firsQuestion.clYes.clickWithAnim {
                answerQuestion(firsQuestion.clYes)
            }
            firsQuestion.clNo.clickWithAnim {
                Handler().postDelayed(AnswerNoRunnable(this@BreakdownQuestionActivity), 250L)
            }
            secondQuestion.clYes.clickWithAnim {
                answerQuestion(secondQuestion.clYes)
            }
            secondQuestion.clNo.clickWithAnim {
                Handler().postDelayed(AnswerNoRunnable(this@BreakdownQuestionActivity), 250L)
            }
            secondQuestion.clIdk.clickWithAnim {
                Handler().postDelayed(AnswerSkipRunnable(this@BreakdownQuestionActivity), 250L)
            }
        }
    }

    override fun onBackPressed() {
        // At the first question the activity closes normally. At index 1, passing null sends
        // answerQuestion into its step-back branch.
        if (viewModel.questionIndex == INITIAL_INDEX) super.onBackPressed()
        else answerQuestion(null)
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.isFirstQuestion) {
            viewModel.isFirstQuestion = true
            // The prefix decrement changes questionIndex before showDialogs receives it. For
            // example, index 3 becomes 2, and 2 is shown.
            viewModel.showDialogs(--viewModel.questionIndex)
        }
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        // dataBinding is lateinit and assigned only here. initData and observeData dereference it,
        // so they must run after this method.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_breakdown_question)
        return dataBinding.rootInvoiceInfo
    }

    fun answerQuestion(layout: ConstraintLayout?) {
        if (viewModel.questionIndex == INITIAL_INDEX) {
            // At index 0 the layouts swap right away, and the yes answer itself is recorded 250 ms
            // later by the else branch.
            showSecondQuestion(dataBinding.firsQuestion, dataBinding.secondQuestion)
        }
        // At index 1, tapping secondQuestion.clYes passes a layout that is neither null nor
        // firsQuestion.clYes. The code then takes the else branch, records "1" and moves to index
        // 2.
        if (viewModel.questionIndex == 1 && (layout.isNull() || dataBinding.firsQuestion.clYes == layout)) {
            // Step back to the first question and reset the answer of the current one
            showFirstQuestion(dataBinding.firsQuestion, dataBinding.secondQuestion)
            // The !! throws if questionKeys is null or gives no key for the current index.
            viewModel.answers[viewModel.questionKeys?.get(viewModel.questionIndex)!!] = "0"
            viewModel.questionIndex--
        } else {
            // Record a yes answer for the current question and move on to the next one
            Handler().postDelayed({
                with(viewModel) {
                    answers[questionKeys?.get(questionIndex)!!] = "1"
                    // The prefix increment advances questionIndex before showDialogs reads it. For
                    // example, answering at index 1 stores under key 1 and then shows index 2.
                    showDialogs(++questionIndex)
                }
            }, 250L)
        }
    }
}
