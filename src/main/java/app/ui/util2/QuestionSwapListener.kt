/*
 * Hands over from the current question row to the new one around an outgoing animation. On start
 * it greys the current row's answer items. On end it hides the current clNo, shows the new
 * question and slides its answer containers in from the right over 1000 ms.
 */
package app.ui.util2

import android.animation.Animator
import android.app.Activity
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.PlaceItemBinding
import com.solsalia.doost.R

/**
 * Swaps the current question view for the new one once the outgoing animation has run.
 */
class QuestionSwapListener(
    private val activity: Activity,
    private val newQuestionView: PlaceItemBinding,
    private val currentQuestionView: PlaceItemBinding
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {

        // hide existing question details
        currentQuestionView.clNo.visibility = View.GONE

        newQuestionView.tvQuestion.visibility = View.VISIBLE

        // Shifts each container right by 1000dp at system density, such as 3000 px at density 3,
        // before it becomes visible.
        newQuestionView.clYes.translationX = 1000f.dp2px().toFloat()
        newQuestionView.clNo.translationX = 1000f.dp2px().toFloat()
        newQuestionView.clIdk.translationX = 1000f.dp2px().toFloat()

        newQuestionView.clYes.visibility = View.VISIBLE

        // A null place counts as not last, so clIdk is hidden.
        if (newQuestionView.place?.isLastQuestion == true) {
            newQuestionView.clIdk.visibility = View.VISIBLE
        } else {
            newQuestionView.clIdk.visibility = View.GONE
        }
        newQuestionView.clNo.visibility = View.VISIBLE

        newQuestionView.clYes.animate().setDuration(1000).translationX(0f)
        newQuestionView.clNo.animate().setDuration(1000).translationX(0f)
        newQuestionView.clIdk.animate().setDuration(1000).translationX(0f)

        // run animations; the outgoing one without this listener, whose end would swap again
        currentQuestionView.clYes.animate().setListener(null).start()
        // ViewPropertyAnimator starts the clNo and clIdk animations by itself on the next frame;
        // start() launches clYes at once.
        newQuestionView.clYes.animate().start()
    }

    /**
     * Only direct children of clYes are recoloured: ImageViews get an SRC_IN tint, TextViews a new
     * text colour, and any other view is left untouched.
     */
    override fun onAnimationStart(animation: Animator) {
        // grey out the current question's answer options
        for (i in 0 until currentQuestionView.clYes.childCount) {
            when (val child = currentQuestionView.clYes.getChildAt(i)) {
                is ImageView -> {
                    child.setColorFilter(ContextCompat.getColor(activity, R.color.grey85), PorterDuff.Mode.SRC_IN)
                }
                is TextView -> {
                    child.setTextColor(ContextCompat.getColor(activity, R.color.grey85))
                }
            }
        }
    }

    /**
     * A cancelled Animator still reports onAnimationEnd, so the swap runs then too.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Nothing to do
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Nothing to do
    }


}
