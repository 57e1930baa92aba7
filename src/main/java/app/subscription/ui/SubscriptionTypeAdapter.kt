/*
 * Each SalePropertiesViewEntity is bound into a data-bound row built from
 * subscription_type_info_item. A tap on a row is passed to whatever callback is currently set.
 */
package app.subscription.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SalePropertiesBinding
import app.ui.util2.ViewUtils
import app.util.autoNotify
import com.solsalia.doost.R
import com.solsalia.doost.ui.solvalio.domain.entitiy.SalePropertiesViewEntity
import kotlin.properties.Delegates

/**
 * Shows sale properties as a list; assigning featureList updates rows through
 * autoNotify, with items compared by equality.
 */
class SubscriptionTypeAdapter : RecyclerView.Adapter<SubscriptionTypeAdapter.SubscriptionTypeViewHolder>() {
    /**
     * Keeps only the most recently inflated binding; rows are bound through each view holder's own
     * binding instead.
     */
    private lateinit var binding: SalePropertiesBinding
    var featureList: List<SalePropertiesViewEntity> by Delegates.observable(listOf()) { prop, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }
    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var onItemClick: (SalePropertiesViewEntity) -> Unit = {}

    override fun getItemCount(): Int = featureList.size

    override fun onBindViewHolder(holder: SubscriptionTypeViewHolder, position: Int) {
        holder.binding.setSaleProperties(featureList[position])
        // The item is looked up from featureList at the moment of the click, using the position
        // given to this bind.
        ViewUtils.setOnClick(holder.binding.root) {
            onItemClick(featureList[position])
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionTypeViewHolder {
        val subscriptionTypeBinding: SalePropertiesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.subscription_type_info_item,
                parent, false
            )
        binding = subscriptionTypeBinding
        return SubscriptionTypeViewHolder(binding)
    }

    inner class SubscriptionTypeViewHolder(val binding: SalePropertiesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
