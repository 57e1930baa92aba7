/*
 * Turns an ErrorModel into the activity's response according to the error status. An ERROR whose
 * throwable is an SSLException opens a non-cancellable dialog built from the force-update strings.
 * Its two buttons run actions constructed with 0 and 1 and this handler. Any other ERROR goes to
 * the activity's handleError. THROWABLE shows a warning dialog, and every other status does
 * nothing.
 */
package app.ui.base

import app.analytics.ErrorModel
import app.analytics.Resource
import app.ui.dialog.model.DialogViewEntity
import com.solsalia.doost.R
import javax.net.ssl.SSLException
import unnamed.HuaweiStoreRedirectAction

class ResultErrorHandler(@JvmField val activity: BaseActivity<*>) : (ErrorModel) -> Unit {
    override fun invoke(result: ErrorModel) {
        when (result.errorResponse.status) {
            Resource.Status.ERROR -> {
                // The type check looks only at the direct throwable. A subclass of SSLException
                // matches, but one wrapped inside another exception, such as a CompositeException,
                // falls through to handleError.
                if (result.errorResponse.errorV2?.throwable is SSLException) {
                    activity.showDialog(
                        DialogViewEntity(
                            title = activity.getString(R.string.force_update_title),
                            message = activity.getString(R.string.force_update_sub_title),
                            firstBtnName = activity.getString(R.string.force_update_first_btn_name),
                            secondBtnName = activity.getString(R.string.force_update_second_btn_name),
                            firstBtnTask = HuaweiStoreRedirectAction(0, this),
                            secondBtnTask = HuaweiStoreRedirectAction(1, this),
                            cancellable = false
                        )
                    )
                } else {
                    activity.handleError(result.errorResponse)
                }
            }
            Resource.Status.THROWABLE -> {
                // An error the server answered shows the server's message, which may be null.
                // Pressing OK runs ErrorRetryAction for this result.
                activity.showDialog(
                    DialogViewEntity(
                        title = activity.getString(R.string.warning),
                        message = result.errorResponse.errorV2?.errorMessage,
                        firstBtnName = activity.getString(R.string.ok),
                        cancellable = false,
                        firstBtnTask = ErrorRetryAction(this, result)
                    )
                )
            }
            else -> Unit
        }
    }

}
