/*
 * A reusable () -> Unit whose invoke does nothing, for callbacks that need a value.
 */
package app.subscription.viewmodel

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
