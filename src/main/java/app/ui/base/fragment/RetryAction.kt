/*
 * Runs when the error dialog's OK is pressed. errorCode 10005 logs out through the hosting
 * BaseActivity, and any other code, or a missing errorV2, resets the use case.
 */
package app.ui.base.fragment

import app.analytics.ErrorModel
import app.ui.base.BaseActivity

class RetryAction(private val owner :ErrorDialogHandler,private val result: ErrorModel) : () -> Unit {
    override fun invoke() {
        if (result.errorResponse.errorV2?.errorCode == "10005") {
            (owner.fragment.activity as BaseActivity<*>).logout()
        } else {
            result.useCase.reset()
        }
    }

}
