/*
 * Singleton () -> Unit whose invocation has no effect and returns Unit.
 */
package app.altemex.location

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
