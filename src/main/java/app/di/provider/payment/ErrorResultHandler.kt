/*
 * Turns an ErrorModel reported for the rating bottom sheet into UI on its host activity, which
 * must be a BaseActivity or the casts throw. Statuses other than ERROR and API_ERROR are ignored.
 */
package app.di.provider.payment

import app.analytics.ErrorModel
import app.analytics.Status
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import com.solsalia.doost.R

class ErrorResultHandler(val fragment: RateUsBottomSheet) : (ErrorModel) -> Unit {

    override fun invoke(errorModel: ErrorModel) {
        // ERROR defers to the activity's handler; API_ERROR shows a non-cancellable dialog with the
        // server message.
        when (errorModel.errorResponse.status) {
            Status.ERROR -> {
                (fragment.activity as BaseActivity<*>).handleError(errorModel.errorResponse)
            }
            Status.API_ERROR -> DialogViewEntity(
                fragment.getString(R.string.warning),
                errorModel.errorResponse.errors?.errorMessage,
                fragment.getString(R.string.ok),
                cancellable = false,
                firstBtnTask = ErrorDialogCallback(this, errorModel)
            ).let {
                (fragment.activity as BaseActivity<*>).showDialog(it)
            }
            else -> Unit
        }
    }
}
