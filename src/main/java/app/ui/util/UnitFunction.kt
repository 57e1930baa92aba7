/*
 * A shared function that does nothing, usable wherever a () -> Unit is required.
 */
package app.ui.util

object UnitFunction : () -> Unit {
    override fun invoke() = Unit
}
