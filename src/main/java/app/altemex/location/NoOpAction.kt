/*
 * Shared callable that does nothing, for places needing a () -> Unit action.
 */
package app.altemex.location

object NoOpAction : () -> Unit {

    override fun invoke() {}
}
