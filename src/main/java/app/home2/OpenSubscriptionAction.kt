/*
 * When invoked, casts the fragment's activity to BaseActivity and navigates to SolvaLioActivity,
 * throwing if the fragment has no activity.
 */
package app.home2

import app.ui.base.BaseActivity
import com.solsalia.doost.ui.solvalio.presentation.SolvaLioActivity

class OpenSubscriptionAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as BaseActivity<*>).navigateTo(SolvaLioActivity::class.java)
    }
}
