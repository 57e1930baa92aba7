/*
 * Shows a bare ProgressBar as the whole content of a title-less dialog with a transparent window,
 * so only the spinner appears.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A progress indicator over the screen while a request runs; the user can't dismiss it.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
