/*
 * A shared click listener whose handler ignores every click it receives.
 */
package app.dropoff.partner

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
