/*
 * Shows campaigns in a RecyclerView. Assigning the campaigns property runs through an observable
 * delegate, whose afterChange passes the old and new lists to autoNotify with an equality check.
 * Each bound row forwards taps on its container to the listener given at construction.
 */
package app.campaigns.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CampaignDetailBinding
import app.ui.util2.setSafeOnClickListener
import app.util.autoNotify
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CampaignDetail
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CampaignsAdapter(
    private val campaignSelectedListener: (campaign: CampaignDetail) -> Unit
) : RecyclerView.Adapter<CampaignsAdapter.CampaignViewHolder>() {

    class CampaignViewHolder(val binding: CampaignDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Kotlin calls afterChange right after every assignment to campaigns, on the assigning thread.
     * Even assigning the same list triggers it.
     */
    private class CampaignsObserver(
        defaultValue: List<CampaignDetail>,
        private val adapter: CampaignsAdapter
    ) : ObservableProperty<List<CampaignDetail>>(defaultValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<CampaignDetail>,
            newValue: List<CampaignDetail>
        ) {
            adapter.autoNotify(
                oldList = oldValue,
                newList = newValue,
                compare = CampaignDetailComparator::areCampaignsEqual
            )
        }
    }

    object CampaignDetailComparator {
        /**
         * Plain equals, so "same item" depends on CampaignDetail's equals. Without an override it
         * is reference identity, and every reloaded item counts as changed.
         */
        fun areCampaignsEqual(o: CampaignDetail, n: CampaignDetail): Boolean {
            return o == n
        }
    }

    /**
     * Must be declared before campaigns, because the by clause reads this field when campaigns is
     * initialised. Starting empty makes getItemCount return 0 until the first assignment.
     */
    private val campaignsDelegate = CampaignsObserver(emptyList(), this)

    var campaigns: List<CampaignDetail> by campaignsDelegate

    override fun getItemCount(): Int {
        return campaigns.size
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        // The click listener is replaced on every bind. A recycled holder therefore reports the
        // campaign it currently shows, not an earlier one.
        val campaign = campaigns[position]
        holder.binding.setCampaignDetail(campaign)
        holder.binding.container.setSafeOnClickListener {
            campaignSelectedListener.invoke(campaign)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: CampaignDetailBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.campaigns_item, parent, false)

        return CampaignViewHolder(binding)
    }

}
