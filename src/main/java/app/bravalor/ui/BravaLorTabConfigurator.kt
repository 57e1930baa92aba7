/*
 * Titles each tab with the BravaLorTabs string array entry at the tab's position; a position at or
 * beyond the array length throws.
 */
package app.bravalor.ui

import com.solsalia.doost.R
import com.solsalia.doost.ui.mycampaigncodes.presentation.BravaLorCodeActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BravaLorTabConfigurator(
    private val activity: BravaLorCodeActivity
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text =
            activity.resources.getStringArray(R.array.BravaLorTabs)[position]
    }

}
