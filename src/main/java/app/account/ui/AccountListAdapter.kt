/*
 * Shows account items in a RecyclerView, inflating one data-bound row per item. Assigning a new
 * list to accountItemList runs the delegate, which passes the old and new lists to autoNotify with
 * an equality check, so the adapter is told about changes after every assignment. Each bound row
 * gets its model and a click listener that calls that item's callback.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInfoBinding
import app.util.autoNotify
import app.ui.item.AccountListItem
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AccountListAdapter : RecyclerView.Adapter<AccountListAdapter.AccountItemViewHolder>() {

    /**
     * Two items count as the same only when equals() holds for them. This is the comparison handed
     * to autoNotify.
     */
    private object AccountItemEquality : Function2<AccountListItem, AccountListItem, Boolean> {
        override fun invoke(oldItem: AccountListItem, newItem: AccountListItem): Boolean {
            return oldItem == newItem
        }
    }

    private class AccountItemsDelegate(initialValue: List<AccountListItem>, private val adapter: AccountListAdapter)
        : ObservableProperty<List<AccountListItem>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<AccountListItem>, newValue: List<AccountListItem>) {
            adapter.autoNotify(oldValue, newValue, AccountItemEquality)
        }
    }

    var accountItemList: List<AccountListItem> by AccountItemsDelegate(emptyList(), this)

    override fun getItemCount(): Int {
        return accountItemList.size
    }

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val model = accountItemList[position]
        holder.binding.setModel(model)
        // The listener captures the model at this position, so a recycled holder calls the
        // callback of the item it now shows.
        holder.binding.containerLayout.setSafeOnClickListener { model.callback() }
    }

    class AccountItemViewHolder(val binding: ItemInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
        val itemBinding: ItemInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_account, parent, false)
        return AccountItemViewHolder(itemBinding)
    }

}
