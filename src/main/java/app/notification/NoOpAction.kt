/*
 * Shared callback whose invocation deliberately does nothing.
 */
package app.notification

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
