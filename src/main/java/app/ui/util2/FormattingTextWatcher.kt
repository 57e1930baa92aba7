package app.ui.util2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.toSafeString

/**
 * Reverts edits that are not made at the end of the text (or that start from "0"),
 * otherwise passes the new text to [callback].
 */
class FormattingTextWatcher(private val editText: EditText, private val callback: (String) -> Unit) : TextWatcher {

    private var revertText: String? = null

    private var isReverting = false

    override fun afterTextChanged(editable: Editable?) {

        if (isReverting) {
            // Detach first so that setting the text does not re-enter this watcher.
            editText.removeTextChangedListener(this)
            editText.setText(revertText)
            editText.setSelection(toSafeString(revertText).length)
            editText.addTextChangedListener(this)
        } else {
            callback(toSafeString(editable))
        }

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // implementation not needed
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        // An edit is reverted when the cursor was not at the end of the old text, or when that
        // text was exactly "0".
        isReverting = s == null || editText.selectionStart != s.length || s.toString() == "0"
        // A lone "0" is restored as empty, so it cannot stay as a leading digit.
        revertText = if (toSafeString(s) == "0") "" else toSafeString(s)
    }

}
