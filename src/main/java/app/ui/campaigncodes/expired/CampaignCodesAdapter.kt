/*
 * Shows a read-only list of campaign code items in a RecyclerView. Each row is inflated through
 * data binding and gets its item handed to the binding. Assigning a new list is the only way to
 * change the contents, and it triggers the change notification.
 */
package app.ui.campaigncodes.expired

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BravaLorCodeBinding2
import com.solsalia.doost.R
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem
import app.util.autoNotify
import kotlin.properties.Delegates

class CampaignCodesAdapter : RecyclerView.Adapter<CampaignCodesAdapter.CampaignCodeViewHolder>() {

    /**
     * Each assignment passes the old and new lists to autoNotify, with item equality as the
     * comparator.
     */
    var list: List<BravaLorCodeItem> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    inner class CampaignCodeViewHolder(val binding: BravaLorCodeBinding2) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CampaignCodeViewHolder, position: Int) {
        /**
         * Gives the whole item to the binding.
         */
        holder.binding.setItem(list[position])

    }

    override fun getItemCount(): Int = list.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignCodeViewHolder {
        val binding = DataBindingUtil.inflate<BravaLorCodeBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.expire_campaign_code_list_item,
            parent,
            false
        )
        return CampaignCodeViewHolder(binding)
    }
}
