/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package app.garage.vehicle

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
