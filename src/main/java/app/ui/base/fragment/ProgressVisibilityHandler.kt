package app.ui.base.fragment

import app.analytics.Resource
import app.ui.base.BaseActivity
import app.ui.loading.LoadingDialog

/**
 * If a use case has a current task that is running, show the user a progress bar. If it
 * completes (or errors), dismiss the progress bar.
 */
internal class ProgressVisibilityHandler(private val fragment: BaseFragment<*>) :
    (Resource<*>) -> Unit {
    override fun invoke(data: Resource<*>) {
        when (data.status) {
            Resource.Status.LOADING -> {
                // Any open dialog is cancelled first, so repeated LOADING states do not stack
                // dialogs.
                fragment.hideProgress()
                // A detached fragment has no context, and then no dialog is shown.
                fragment.context?.run {
                    // One LoadingDialog is created lazily and reused after that.
                    if (fragment.progressDialog == null) {
                        fragment.progressDialog = LoadingDialog(this)
                    }
                    // Skips showing the dialog on a finishing activity. Showing a window on one
                    // can fail.
                    if (!(this as BaseActivity<*>).isFinishing) {
                        fragment.progressDialog?.show()
                    }
                }
            }
            else -> fragment.hideProgress()
        }
    }
}
