package app.ui.navigation.transition

import android.app.Activity
import android.content.Context

/**
 * The animations an activity change runs with: the new screen slides in, the old one slides out.
 */
open class TransitionAnimation(
    private val enterAnim: Int = android.R.anim.slide_in_left,
    private val exitAnim: Int = android.R.anim.slide_out_right
) {

    /**
     * Applies the animations to the change the context has just started; a context that is not an
     * activity keeps the system's.
     */
    fun run(context: Context) {
        (context as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
    }
}
