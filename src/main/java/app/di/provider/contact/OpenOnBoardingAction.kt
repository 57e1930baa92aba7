/*
 * A function object, so it fits wherever a () -> Unit action is expected; invoking it defers to
 * the activity's navigateToOnboarding.
 */
package app.di.provider.contact

import app.ui.base.BaseActivity

/**
 * The button of the account-closed dialog: the user starts again from onboarding.
 */
class OpenOnBoardingAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.navigateToOnboarding()
    }
}
