package app.ui.base

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * When a review flow request completes, starts the Play Core dialog wrapper activity. A failed
 * task is ignored.
 */
class ReviewTaskListener(private val activity: BaseActivity<*>) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // We can get the ReviewInfo object
            activity.preferenceHelper.isShowPlayRate = false
            val manager = activity.reviewManager
            // launchReviewFlow starts the Play Core dialog wrapper activity with the confirmation
            // intent, the window flags and a result receiver. Its task is never returned, so
            // nothing here waits on it.
            manager?.launchReviewFlow(activity, reviewInfo)
        }
    }

}
