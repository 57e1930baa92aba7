/*
 * Shows active campaign codes in a RecyclerView. Each bound row sends row taps to onItemClick with
 * its item, and copy-icon taps to onCopyClick with the item's campaignCode. copiedBinding keeps
 * track of the last copied row, so that only one icon shows the copied state at a time.
 */
package app.bravalor.ui.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solsalia.doost.R
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeItem
import app.databinding.BravaLorCodeBinding
import app.util.autoNotify
import kotlin.properties.Delegates.observable

class CampaignCodeAdapter : RecyclerView.Adapter<CampaignCodeAdapter.ItemViewHolder>() {
    /**
     * Each new assignment calls autoNotify with the old and new lists, using equality as the item
     * comparison.
     */
    var list by observable(emptyList<BravaLorCodeItem>()) { _, previousItems, newItems ->
        autoNotify(previousItems, newItems) { o, n -> o == n }
    }
    var onItemClick: ((item: BravaLorCodeItem) -> Unit) = {}
    var onCopyClick: ((text: String) -> Unit) = {}

    // Binding of the row whose copy icon currently shows the "copied" state
    private var copiedBinding: BravaLorCodeBinding? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setCampaignCodeItem(list[position])
        holder.itemView.setOnClickListener { onItemClick.invoke(list[position]) }
        holder.binding.copyIcon.setOnClickListener {
            // Resets the previously copied row to the plain copy icon before marking this row, so
            // that at most one row shows the copied icon.
            copiedBinding?.copyIcon?.setImageResource(R.drawable.ic_copy_dark)
            holder.binding.copyIcon.setImageResource(R.drawable.ic_content_copied)
            copiedBinding = holder.binding
            onCopyClick.invoke(list[position].campaignCode)
        }
    }

    /**
     * The inflated layout must be a BravaLorCodeBinding layout, or the cast fails at runtime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: BravaLorCodeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.active_campaign_code_list_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }
    inner class ItemViewHolder(val binding: BravaLorCodeBinding) :
            RecyclerView.ViewHolder(binding.root)
}
