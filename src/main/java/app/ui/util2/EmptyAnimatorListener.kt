/*
 * All four callbacks are empty, so an animator given this listener reacts to nothing at start,
 * end, cancel or repeat.
 */
package app.ui.util2

import android.animation.Animator

/**
 * Animator listener that does nothing; set in place of a previous listener to drop it.
 */
class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
