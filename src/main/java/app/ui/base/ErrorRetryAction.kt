/*
 * Dialog retry action: errorV2 code 10005 logs out through the observer's activity; any other or
 * missing code resets the use case.
 */
package app.ui.base

import app.analytics.ErrorModel

class ErrorRetryAction(
    private val observer: ResultErrorHandler,
    private val handler: ErrorModel
) : () -> Unit {

    override fun invoke() {
        val errors = handler.errorResponse.errorV2
        if (errors?.errorCode == "10005") {
            observer.activity.logout()
        } else {
            handler.useCase.reset()
        }
    }

}
