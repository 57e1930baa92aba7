/*
 * Shows main-menu campaign items as image cards in a RecyclerView and passes a tapped item to the
 * listener given at construction. Assigning campaignList runs autoNotify on the old and new lists,
 * and getItemCount and onBindViewHolder then read the new list by position. onCreateViewHolder
 * inflates each card through data binding. onBindViewHolder loads the item's picture with Glide
 * and attaches a CampaignClickListener that reports that item.
 */
package app.home2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding
import app.ui.util2.ViewUtils
import app.util.autoNotify
import com.bumptech.glide.Glide
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse.MainMenuInfo
import kotlin.properties.Delegates

class CampaignAdapter(val campaignSelectedListener: (MainMenuInfo) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each assignment hands the old and new lists, with CampaignComparator, to autoNotify, so
     * reassign a new list rather than mutating one in place.
     */
    var campaignList: List<MainMenuInfo> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems, CampaignComparator)
    }

    override fun getItemCount(): Int {
        return campaignList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CampaignViewHolder).binding.run {
            val item = campaignList[position]
            item?.let {
                Glide.with(imgCampaign.context)
                    .load(it.pictureUrl)
                    .placeholder(R.drawable.ic_img_place_holder)
                    .into(imgCampaign)

                // A new listener is built on every bind, so a recycled card reports the item now
                // at its position rather than the one it showed before.
                ViewUtils.setOnSafeClickListener(cardLayout, CampaignClickListener(this@CampaignAdapter, it))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.home_campaigns_item,
            parent,
            false
        )
        return CampaignViewHolder(binding)
    }


    // Two campaign items count as the same when they are equal
    private object CampaignComparator : Function2<MainMenuInfo, MainMenuInfo, Boolean> {
        override fun invoke(p1: MainMenuInfo, p2: MainMenuInfo): Boolean {
            return p1 == p2
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach imgCampaign and cardLayout without looking
     * up views.
     */
    class CampaignViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)

}
