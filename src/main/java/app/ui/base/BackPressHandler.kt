/*
 * Forwards an invocation to the activity's onBackPressed only when backEnabled is true.
 */
package app.ui.base

class BackPressHandler(
    private val activity: BaseActivity<*>,
    private val backEnabled: Boolean
) : () -> Unit {
    override fun invoke() {

        if (backEnabled) {
            activity.onBackPressed()
        }
    }

}
