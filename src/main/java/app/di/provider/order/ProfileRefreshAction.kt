/*
 * Saves the activity's profile picture to preferences, then has the activity prompt for an app
 * review.
 */
package app.di.provider.order

import com.solsalia.doost.ui.profile.ProfileActivity

class ProfileRefreshAction(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.preferenceHelper.profilePicture = activity.profilePicture
        activity.promptAppReview()
    }

}
