/*
 * Shows PaymentsItem rows, each inflated from subscription_history_item and bound through the
 * layout's saleInfo variable. Assigning historyList calls autoNotify with the old and new lists
 * and an equality comparator, so callers must assign a new list rather than change the old one. A
 * row tap sends that row's first SaleHistoryDetail to onItemClickListener, which does nothing
 * until it is set.
 */
package app.payments.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SaleInfoBinding
import app.payments.model.PaymentsItem
import app.util.autoNotify
import com.solsalia.doost.R
import com.solsalia.doost.ui.subscriptionpaymenthistory.domain.entity.SaleHistoryDetail
import kotlin.properties.Delegates

class SubscriptionHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observer fires only on assignment, and o == n is data-class equality over all four
     * PaymentsItem fields.
     */
    var historyList: List<PaymentsItem> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    /**
     * Starting as DefaultHandler means the click path never needs a null check.
     */
    var onItemClickListener: (SaleHistoryDetail) -> Unit = DefaultHandler

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a
        // SubscriptionHistoryViewHolder.
        val subscriptionHistoryViewHolder = holder as SubscriptionHistoryViewHolder
        val item = historyList[position]


        subscriptionHistoryViewHolder.binding.setSaleInfo(item)
        subscriptionHistoryViewHolder.binding.root.setOnClickListener {
            // Passes only the first sale detail of the item bound here; an item with no sale
            // details does nothing.
            item.saleHistoryDetail.firstOrNull()?.let { onItemClickListener(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SaleInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.subscription_history_item,
            parent,
            false
        )
        return SubscriptionHistoryViewHolder(binding)
    }

    class SubscriptionHistoryViewHolder(val binding: SaleInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DefaultHandler : (SaleHistoryDetail) -> Unit {
        override fun invoke(p1: SaleHistoryDetail) = Unit
    }


}
