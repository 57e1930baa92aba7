/*
 * A shared action that does nothing, for places needing a () -> Unit.
 */
package app.location

object NoOpHmsLocationAction : () -> Unit {
    override fun invoke() {}
}
