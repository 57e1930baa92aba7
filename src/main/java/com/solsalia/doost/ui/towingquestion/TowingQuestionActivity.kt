/*
 * Runs a sequence of up to three yes/no towing questions, each backed by a layout section
 * (firsQuestion, secondQuestion, thirdQuestion). Every tap writes an answer code into
 * viewModel.questionAnswers under questionKeys[index], then after 250 ms advances index and calls
 * loadQuestion. Back presses rewind the sections and index instead of leaving, until index is 0.
 * When the view model fires completeEvent, the answers are attached to rsaData and the user is
 * sent to DropOffLocationActivity. viewModel.index and pendingBack are shared by the click
 * handlers, onBackPressed and onResume.
 */
package com.solsalia.doost.ui.towingquestion

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemSelectionBinding
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.intent.IntentBuilder
import app.towing.question.ItemModel
import app.towing.question.QuestionResetAction as TowingHelpAction
import app.ui.util2.setSafeOnClickListener as setOnSafeClickListener
import app.ui.util2.toPixels
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity
import app.util.playPreviousAnim as animateBackward
import app.util.playNextAnim as animateForward
import app.util.isNull
import app.util.observeNonNull
import app.util.eraseListener as slideAway

class TowingQuestionActivity : BaseActivity<ItemModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in inflateContentView; reading it before then throws
     * UninitializedPropertyAccessException, so initData and observeData depend on that call having
     * run first.
     */
    private lateinit var dataBinding: ItemSelectionBinding
    /**
     * Read from the RSA_DATA intent extra in initData and passed on under the same key; stays null
     * if the extra is missing.
     */
    var rsaData: RsaData? = null

    override fun getViewModelClass(): Class<ItemModel> {
        return ItemModel::class.java
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup? {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_towing_question)
        return dataBinding.rootTowingQuestions
    }

    override fun initViews() {
        // Only a true value opens the towing dialog; false emissions are ignored.
        viewModel.retryEvent.observeNonNull(this) {
            if (it) {
                val dialogViewEntity = DialogViewEntity(
                        title = getString(R.string.you_may_need_a_towing),
                        message = getString(R.string.you_may_need_a_towing_desc),
                        firstBtnName = getString(R.string.help_center),
                        firstBtnTask = TowingHelpAction(this)
                )
                showDialog(dialogViewEntity)
            }
        }
        viewModel.completeEvent.observeNonNull(this) {
            if (it) {
                // Clearing pendingBack lets the next onResume, after returning from the drop-off
                // screen, step index back by one.
                viewModel.pendingBack = false
                val extras = Bundle().apply {
                    putParcelable("RSA_DATA", rsaData)
                }

                // If rsaData is null, the safe call skips this and no answers are attached.
                rsaData?.queAndAnswerHashMap = viewModel.questionAnswers

                IntentBuilder(this@TowingQuestionActivity, DropOffLocationActivity::class.java).setBundle(extras).build().start()
            }
        }
    }

    override fun initData() {
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        dataBinding.lifecycleOwner = this
        dataBinding.setItem(viewModel)
        rsaData = intent.getParcelableExtra("RSA_DATA")

        // Yes/No start 1000 (converted by toPixels) to the right; the delayed block below makes
        // them visible and slides them back to 0 over 500 ms.
        dataBinding.firsQuestion.clYes.translationX = 1000f.toPixels()
        dataBinding.firsQuestion.clNo.translationX = 1000f.toPixels()
        dataBinding.firsQuestion.tvQuestion.visibility = View.VISIBLE

        viewModel.runDelayed(viewModel.disposables(), 200) {
            dataBinding.firsQuestion.clYes.visibility = View.VISIBLE
            dataBinding.firsQuestion.clNo.visibility = View.VISIBLE
            dataBinding.firsQuestion.clYes.animate().setDuration(500).translationX(0f)
            dataBinding.firsQuestion.clNo.animate().setDuration(500).translationX(0f)
        }
    }

    override fun observeData() {
        dataBinding.firsQuestion.clYes.setOnSafeClickListener {
            onAnswer(dataBinding.firsQuestion.clYes)
        }
        dataBinding.firsQuestion.clNo.setOnSafeClickListener {
            val animation = Runnable {
                // "2" marks No. The key is taken at the old index, then index is pre-incremented
                // before loadQuestion. The !! throws if questionKeys is null.
                viewModel.questionAnswers[viewModel.questionKeys!![viewModel.index]] = "2"
                viewModel.loadQuestion(++viewModel.index)
            }
            Handler().postDelayed(animation, 250)
        }
        dataBinding.secondQuestion.clYes.setOnSafeClickListener {
            onAnswer(dataBinding.secondQuestion.clYes)
        }
        dataBinding.secondQuestion.clNo.setOnSafeClickListener {
            val animation = Runnable {
                viewModel.questionAnswers[viewModel.questionKeys!![viewModel.index]] = "2"
                viewModel.loadQuestion(++viewModel.index)
            }
            Handler().postDelayed(animation, 250)
        }
        dataBinding.thirdQuestion.clYes.setOnSafeClickListener {
            onAnswer(dataBinding.thirdQuestion.clYes)
        }
        dataBinding.thirdQuestion.clNo.setOnSafeClickListener {
            val animation = Runnable {
                viewModel.questionAnswers[viewModel.questionKeys!![viewModel.index]] = "2"
                viewModel.loadQuestion(++viewModel.index)
            }
            Handler().postDelayed(animation, 250)
        }

        //Dont know
        dataBinding.thirdQuestion.clIdk.setOnSafeClickListener {
            val runnable = Runnable {
                // "3" is the code stored for the don't-know choice, which only the third question
                // offers.
                viewModel.questionAnswers[viewModel.questionKeys!![viewModel.index]] = "3"
                viewModel.loadQuestion(++viewModel.index)
            }
            Handler().postDelayed(runnable, 250)
        }
    }

    override fun onBackPressed() {
        // At index 0 the activity closes normally. Otherwise onAnswer(null) takes the backward
        // branch for the current index.
        if (viewModel.index == 0) {
            super.onBackPressed()
        } else {
            onAnswer(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: if completion left index at 3, returning here sets pendingBack to true and
        // reloads question 2. Later resumes do nothing until completeEvent clears the flag again.
        if (!viewModel.pendingBack) {
            viewModel.pendingBack = true
            viewModel.loadQuestion(--viewModel.index)
        }
    }

    fun onAnswer(view: ConstraintLayout?) {
        // Backward branches return early. Forward branches, and index values not matched here,
        // fall through to the delayed "1" recorder.
        when (viewModel.index) {
            0 -> {
                // Going forward needs both this section's Yes and a visible No. Anything else
                // records "0" for the current key and rewinds without advancing index.
                if (view == dataBinding.firsQuestion.clYes && dataBinding.firsQuestion.clNo.visibility == View.VISIBLE) {
                    animateForward(dataBinding.firsQuestion, dataBinding.secondQuestion)
                } else {
                    viewModel.questionAnswers[viewModel.questionKeys!![viewModel.index]] = "0"
                    animateBackward(dataBinding.firsQuestion, dataBinding.secondQuestion)
                    return
                }
            }
            1 -> {
                if (view == dataBinding.secondQuestion.clYes && dataBinding.secondQuestion.clNo.visibility == View.VISIBLE) {
                    // Shifts the content up by the second section's y so it reaches the top. When
                    // the shift ends, the first section is slid away and the third is revealed.
                    dataBinding.contentLayout.animate().setDuration(400).translationY(-1 * dataBinding.secondQuestion.root.y).setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            dataBinding.firsQuestion.root.animate().slideAway()
                            dataBinding.thirdQuestion.root.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                    animateForward(dataBinding.secondQuestion, dataBinding.thirdQuestion)
                } else {
                    // A back press from question 1 scrolls the content back to 0 over 1000 ms and
                    // hides the third section when done. index is decremented right away, without
                    // calling loadQuestion.
                    dataBinding.contentLayout.animate().setDuration(1000).translationY(0f.toPixels()).setListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            dataBinding.thirdQuestion.root.visibility = View.GONE
                            dataBinding.firsQuestion.root.animate().slideAway()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animateBackward(dataBinding.firsQuestion, dataBinding.secondQuestion)
                    viewModel.index--
                    return
                }
            }
            2 -> {
                // No view (null) and a second-question yes view both lead backward from the last
                // question.
                if (view.isNull() || dataBinding.secondQuestion.clYes == view) {
                    // Same rewind as from question 1, but from the third section to the second. A
                    // non-null view other than the second section's Yes (the third section's Yes)
                    // skips this and records "1".
                    dataBinding.contentLayout.animate().setDuration(1000).translationY(0f.toPixels()).setListener(object : Animator.AnimatorListener {

                        override fun onAnimationEnd(animation: Animator) {
                            dataBinding.thirdQuestion.root.visibility = View.GONE
                            dataBinding.firsQuestion.root.animate().slideAway()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animateBackward(dataBinding.secondQuestion, dataBinding.thirdQuestion)
                    viewModel.index--
                    return
                }
            }
        }

        // Records a positive answer for the current question and moves on to the next one
        val runnable = Runnable {
            // index is read when the runnable fires, 250 ms after the tap, not when tapped. A null
            // questionKeys counts as size 0, so nothing is recorded, and an index past the last
            // key is ignored.
            if (viewModel.index < viewModel.questionKeys?.size ?: 0) {
                viewModel.questionAnswers[viewModel.questionKeys!![viewModel.index]] = "1"
                viewModel.loadQuestion(++viewModel.index)
            }
        }
        // The no-argument Handler binds to the calling thread's looper, here the UI thread, so the
        // runnable can touch the views and view model directly.
        Handler().postDelayed(runnable, 250)
    }
}
