/*
 * No-op String callback; invoking it has no effect at all.
 */
package app.ui.util2

val IgnoredStringCallback: (String) -> Unit = {}
