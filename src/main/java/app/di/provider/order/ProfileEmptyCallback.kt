/*
 * A singleton no-argument callback whose invoke has an empty body.
 */
package app.di.provider.order

object ProfileEmptyCallback : () -> Unit {
    override fun invoke() {
    }

}
