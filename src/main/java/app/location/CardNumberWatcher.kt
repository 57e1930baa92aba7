package app.location

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class CardNumberWatcher : TextWatcher {

    private var formattedText: String = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No implementation needed
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No implementation needed
    }

    /**
     * Groups digits in fours, e.g. "1234567812345678" becomes "1234 5678 1234 5678".
     */
    override fun afterTextChanged(s: Editable) {

        // The replace below re-enters this method; matching text ends that loop.
        if (s.toString() != formattedText) {
            val unformattedText = s.toString().replace(NON_DIGIT_REGEX, "")

            if (unformattedText.length <= 16) {
                formattedText = unformattedText
                    .chunked(4)
                    .joinToString(" ")

                // Clear the input filters
                s.filters = arrayOf<InputFilter>()
            }

            // Replace the text; input longer than 16 digits falls back to the last formatted text.
            // The equality check above ends the re-entrant call.
            s.replace(0, s.length, formattedText, 0, formattedText.length)
        }
    }

    companion object {
        private val NON_DIGIT_REGEX = Regex("[^\\d]")
    }
}
