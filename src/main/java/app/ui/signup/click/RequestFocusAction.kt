/*
 * A Function0 that first moves focus to the given view and then calls showKeyboard with the
 * activity.
 */
package app.ui.signup.click

import android.view.View
import com.solsalia.doost.ui.signup.SignUpActivity
import app.util.showKeyboard

class RequestFocusAction constructor(
    private val activity: SignUpActivity,
    private val view: View
) : Function0<Unit> {
    override fun invoke() {
        view.requestFocus()
        showKeyboard(activity)
    }
}
