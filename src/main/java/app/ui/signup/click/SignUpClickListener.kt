/*
 * A click listener that passes its year string and the consent text of the view model's
 * selectedDic to openWebBrowser; the text is null when nothing is selected.
 */
package app.ui.signup.click

import android.view.View
import com.solsalia.doost.ui.signup.SignUpActivity

class SignUpClickListener constructor(
    private val activity: SignUpActivity,
    private val year: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws if the activity's viewModel is not a SignUpViewModel.
        val viewModel = activity.viewModel as SignUpViewModel
        activity.openWebBrowser(year, viewModel.selectedDic?.consentText)
    }
}
