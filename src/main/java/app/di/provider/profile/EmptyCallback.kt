/*
 * A stateless no-argument callback object whose invocation does nothing.
 */
package app.di.provider.profile

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }

}
