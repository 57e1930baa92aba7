/*
 * Moves the cursor to the end of the text on click, then forwards the click to
 * editText.clickListener, if any.
 */
package app.ui.actionmode

import android.view.View
import com.solsalia.doost.ui.common.components.edittext.GoopEntryEditText

class CursorToEndClickListener(val editText: GoopEntryEditText) : View.OnClickListener {
    override fun onClick(view: View?) {
        editText.setSelection(editText.text.length)
        editText.clickListener?.onClick(view)
    }
}
