/*
 * Shows or hides one LoadingDialog kept on the rating sheet: LOADING shows it, and any other
 * status cancels it.
 */
package app.di.provider.payment

import app.analytics.Resource
import app.analytics.Status
import app.ui.loading.LoadingDialog

class LoadingHandler(private val fragment: RateUsBottomSheet) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource.status == Status.LOADING) {
            if (fragment.loadingDialog?.isShowing != true) {
                // A dialog that exists but is not showing is cancelled and reused; a new one is
                // made only when none exists, and it is shown only while the sheet is visible.
                fragment.loadingDialog?.cancel()
                if (fragment.loadingDialog == null) {
                    fragment.loadingDialog = LoadingDialog(fragment.requireContext())
                }
                if (fragment.isVisible) {
                    fragment.loadingDialog?.show()
                }
            }
        } else {
            fragment.loadingDialog?.cancel()
        }
    }
}
