/*
 * Runs when the API error dialog's button is pressed: it closes the rating sheet, then logs out
 * for error code 10005 or otherwise resets the failed use case, even when the code is null.
 */
package app.di.provider.payment

import app.analytics.ErrorModel
import app.ui.base.BaseActivity

class ErrorDialogCallback(
    private val handler: ErrorResultHandler,
    private val errorState: ErrorModel
) : () -> Unit {

    override fun invoke() {
        handler.fragment.dismiss()
        when (errorState.errorResponse.errors?.errorCode) {
            "10005" -> (handler.fragment.activity as BaseActivity<*>).logout()
            else -> errorState.useCase.reset()
        }
    }
}
