/*
 * Removes every character that letterPattern rejects once an edit settles, testing each character
 * on its own against the pattern.
 */
package app.ui.helper

import android.text.Editable
import android.text.TextWatcher
import app.ui.util2.letterPattern

/**
 * Keeps the card holder field to the letters of a name: a character letterPattern refuses is taken
 * out as it is typed.
 */
class CardHolderTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The replace re-enters this watcher with text that matches, which ends there.
        if (!letterPattern.matches(s)) {
            // The whole text is rebuilt from the characters that pass one at a time. A rejected
            // character anywhere is dropped, not only the one just typed.
            s.replace(0, s.length, s.filter { letterPattern.matches(it.toString()) })
        }
    }
}
