/*
 * Maps each resource status to the activity's progress indicator: LOADING hides the keyboard and
 * shows progress, and every other status dismisses it.
 */
package app.ui.base

import app.analytics.Resource
import app.util.hideKeyboard

class LoadingStateHandler(private val activity: BaseActivity<*>) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                hideKeyboard(activity)
                activity.showProgress()
            }
            else -> activity.dismissProgress()
        }
    }
}
