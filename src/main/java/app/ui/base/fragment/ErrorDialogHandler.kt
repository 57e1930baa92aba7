/*
 * Turns view-model error results into dialogs on the hosting BaseActivity. ERROR results go
 * through handleSimpleError, which hides the fragment's progress, logs the message, and checks the
 * throwable for timeout, unknown-host and HTTP 400 cases. THROWABLE results show the server's
 * message, with a RetryAction on OK, and other statuses are ignored. Every dialog path casts the
 * fragment's activity to BaseActivity.
 */
package app.ui.base.fragment

import app.analytics.ErrorModel
import app.analytics.Resource
import app.common.logging.Logger
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import com.solsalia.doost.R
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * When a UseCase triggers an error, this class handles displaying the error message to the user.
 */
class ErrorDialogHandler(val fragment: BaseFragment<*>) : (ErrorModel) -> Unit {
    override fun invoke(result: ErrorModel) {
        when (result.errorResponse.status) {
            Resource.Status.ERROR -> {
                handleSimpleError(result.errorResponse)
            }
            Resource.Status.THROWABLE -> {
                // The message is null when errorV2 or its message is absent.
                val dialog = DialogViewEntity(
                    title = fragment.getString(R.string.warning),
                    message = result.errorResponse.errorV2?.errorMessage,
                    firstBtnName = fragment.getString(R.string.ok),
                    cancellable = false,
                    firstBtnTask = RetryAction(this, result)
                )
                (fragment.activity as BaseActivity<*>).showDialog(dialog)
            }
            else -> Unit
        }
    }

    private fun handleSimpleError(error: Resource<*>) {
        fragment.hideProgress()
        // toString turns a null message into the text "null" rather than skipping the log.
        Logger.log(error.errorV2?.errorMessage.toString())
        val throwable = error.errorV2?.throwable
        // A failed token refresh comes wrapped with the first error; any other failure comes alone.
        val exceptions = if (throwable is CompositeException) throwable.exceptions else listOfNotNull(throwable)
        if (exceptions.isNotEmpty()) {
            // A timeout wins over an unknown host only when it comes first. For
            // [SocketTimeoutException, UnknownHostException] the oops dialog shows, while for
            // [UnknownHostException, SocketTimeoutException] the first pass finds the unknown host
            // in the list and shows the connection error.
            for (exception in exceptions) {
                if (exception is SocketTimeoutException) {
                    val dialog = DialogViewEntity(
                        title = fragment.getString(R.string.warning),
                        message = fragment.getString(R.string.oops),
                        firstBtnName = fragment.getString(R.string.ok),
                        cancellable = false
                    )
                    (fragment.activity as BaseActivity<*>).showDialog(dialog)
                    exception.printStackTrace()
                    return
                }
                if (exceptions.filterIsInstance<UnknownHostException>().isNotEmpty()) {
                    val dialog = DialogViewEntity(
                        title = fragment.getString(R.string.warning),
                        message = fragment.getString(R.string.connection_error),
                        firstBtnName = fragment.getString(R.string.ok),
                        cancellable = false
                    )
                    (fragment.activity as BaseActivity<*>).showDialog(dialog)
                    // Like the timeout return, this skips the HTTP 400 onboarding check, which
                    // looks only at the direct throwable and never inside a CompositeException.
                    return
                }
            }
        }
        // Reached when no exception matched.
        if ((throwable as? HttpException)?.code() == 400) {
            (fragment.activity as BaseActivity<*>).navigateToOnboarding()
        }
    }
}
