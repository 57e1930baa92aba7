/*
 * Shows partner details in a RecyclerView list and passes the tapped item to the listener given at
 * construction. Assigning placesList calls autoNotify with the old and new lists to update the
 * rows. Each bind builds the item's district-with-city text, binds the item to the row's layout,
 * sets the click handler and picks the service type label.
 */
package app.dropoff.partner.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractPartnerBinding
import app.util.autoNotify
import app.ui.util2.ViewUtils
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.PartnerDetailList
import kotlin.properties.Delegates

class PartnerListAdapter(
    private val partnerItemSelectedListener: (partnerDetailList: PartnerDetailList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment passes the old and new lists to autoNotify, with PartnerDetailEquality as
     * the item comparison.
     */
    var placesList: List<PartnerDetailList> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, PartnerDetailEquality)
    }

    override fun getItemCount(): Int {
        return placesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates PartnerViewHolder.
        val placesViewHolder = holder as PartnerViewHolder
        val partnerDetailList = placesList[position]

        // The label is written into the item itself and rebuilt on every bind; for example,
        // district "North" and city "Lake" give "North, Lake".
        partnerDetailList.districtWithCity = "${partnerDetailList.district}, ${partnerDetailList.city}"
        placesViewHolder.binding.setPartnerDetail(partnerDetailList)
        // The handler captures the item bound here, so a recycled holder reports whichever item it
        // was last bound to.
        ViewUtils.setOnClickListener(placesViewHolder.binding.rootLayout) {
            partnerItemSelectedListener.invoke(partnerDetailList)
        }
        // Service type 1 shows the authorized label; every other value shows the private label.
        placesViewHolder.binding.tvServiceType.text = if (partnerDetailList.serviceType == 1) {
            placesViewHolder.binding.root.context.getString(R.string.authorized_service)
        } else {
            placesViewHolder.binding.root.context.getString(R.string.private_service)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AbstractPartnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recommended_services_item,
            parent,
            false
        )
        return PartnerViewHolder(binding)
    }

    class PartnerViewHolder(val binding: AbstractPartnerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Treats two items as the same when == holds, which uses PartnerDetailList's equals.
     */
    private object PartnerDetailEquality : (PartnerDetailList, PartnerDetailList) -> Boolean {
        override fun invoke(old: PartnerDetailList, new: PartnerDetailList): Boolean {
            return old == new
        }
    }
}
