/*
 * Receives search text edits with start, before and count positions.
 */
package app.ui.search

interface SearchTextWatcher {
    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
}
