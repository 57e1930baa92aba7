package app.ui.base

import android.content.Intent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.b
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import j.h.a.g.a.i.n

/**
 * When a review flow request completes, starts the Play Core dialog wrapper activity. A failed
 * task is ignored.
 */
class ReviewTaskListener(private val activity: BaseActivity<*>) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // We can get the ReviewInfo object
            activity.preferenceHelper.reviewPrompted = false
            val manager = activity.reviewManager
            val dialogWrapperIntent =
                Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            // These extra keys are the names the wrapper activity reads.
            dialogWrapperIntent.putExtra(
                "confirmation_intent",

                reviewInfo.a()
            )
            // Passes on the current system UI visibility flags so the dialog window keeps them.
            dialogWrapperIntent
                .putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
            val dialogTask = n<Void>()
            val taskCompletionSource = dialogTask
            // The receiver is bound to the completion source. dialogTask is never returned, so
            // nothing here waits on it.
            val receiver = b(manager.b, taskCompletionSource)
            dialogWrapperIntent.putExtra("result_receiver", receiver)
            activity.startActivity(dialogWrapperIntent)
        }
    }

}
