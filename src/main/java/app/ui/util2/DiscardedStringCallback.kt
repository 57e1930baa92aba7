/*
 * Shared no-op callback that takes a String and discards it.
 */
package app.ui.util2

val DiscardedStringCallback: (String) -> Unit = {}
