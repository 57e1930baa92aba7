/*
 * A click listener that dismisses the given snackbar, whatever view was clicked.
 */
package app.ui.util2

import android.view.View

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissOnClick(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
    }
}
