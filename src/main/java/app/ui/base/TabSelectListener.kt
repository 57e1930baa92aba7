/*
 * Routes tab-switch requests to the activity's selectTab and drops transactionOptions, so
 * switching to the already selected tab also clears its stack.
 */
package app.ui.base

import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions

class TabSelectListener(private val navActivity: BottomNavActivity<*>) : FragNavSwitchController {

    override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
        navActivity.selectTab(index)
    }
}
