/*
 * Builds the two ViewPager2 pages from one campaign code response. Position 1 becomes an
 * ExpiredCampaignCodesFragment, and every other position becomes an ActiveCampaignCodesFragment.
 * Each fragment gets the whole response as a Parcelable argument under its own key, and the
 * fragment must read it back with that same key.
 */
package app.bravalor.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bravalor.ui.active.ActiveCampaignCodesFragment
import app.ui.campaigncodes.expired.ExpiredCampaignCodesFragment
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

class BravaLorPagerAdapter(
    private val bravaLorList: BravaLorCodeResponse,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(
        fm,
        lifecycle
    ) {

    override fun getItemCount(): Int {
        // BravaLorTabConfigurator indexes the BravaLorTabs array by these same positions, so the
        // array needs at least two entries.
        return 2
    }

    /**
     * Both pages get the same full response; page 0 reads the active history from it, page 1 the
     * expired one.
     */
    override fun createFragment(position: Int): Fragment {
        if (position == 1) {
            return ExpiredCampaignCodesFragment().apply {
                arguments = Bundle().apply { putParcelable("EXPIRE_CAMPAIGN_CODES", bravaLorList) }
            }
        }
        return ActiveCampaignCodesFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ACTIVE_CAMPAIGN_CODES", bravaLorList)
            }
        }
    }
}
