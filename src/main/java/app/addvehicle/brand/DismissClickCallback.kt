/*
 * Closes the brand sheet on click, hiding the keyboard first with the sheet's context.
 */
package app.addvehicle.brand

import android.view.View
import app.util.hideKeyboard

class DismissClickCallback(private val dialog: BrandSelectDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        hideKeyboard(dialog.context)
        dialog.dismiss()
    }

}
