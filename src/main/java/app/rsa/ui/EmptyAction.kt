/*
 * A single shared no-argument function object whose invoke does nothing and returns Unit.
 */
package app.rsa.ui

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
