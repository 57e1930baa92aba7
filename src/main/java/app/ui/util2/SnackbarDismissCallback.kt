/*
 * Adapts a plain function to a Snackbar callback that runs on every dismissal.
 */
package app.ui.util2

import com.google.android.material.snackbar.Snackbar

/**
 * The dismissal reason passed in event is ignored; the function runs for each kind.
 */
class SnackbarDismissCallback(private val callback: () -> Unit) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        callback()
    }
}
