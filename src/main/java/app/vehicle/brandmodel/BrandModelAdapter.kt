/*
 * Feeds a RecyclerView from a list of BrandModel items, binding each one into a
 * brand_model_list_item layout and reporting a tapped item through the constructor callback.
 * Assigning brandModels hands the old and new lists to autoNotify, with plain equality as the item
 * comparison, so callers replace the whole list rather than changing it in place.
 */
package app.vehicle.brandmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandItemBinding
import app.util.autoNotify
import app.ui.util2.ViewUtils
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.BrandModel
import kotlin.properties.Delegates

class BrandModelAdapter(private val onBrandModelSelected:(BrandModel)->Unit) : RecyclerView.Adapter<BrandModelAdapter.BrandModelViewHolder> (){

    var brandModels : List<BrandModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getItemCount(): Int = brandModels.size

    override fun onBindViewHolder(holder: BrandModelViewHolder, position: Int) {
        val brandModel = brandModels[position]
        holder.binding.setBrand(brandModel)
        // The listener is set again on every bind and captures this position's item, so a recycled
        // holder reports the item it currently shows.
        ViewUtils.setOnClickListener(holder.binding.brandLayout) {
            onBrandModelSelected.invoke(brandModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandModelViewHolder {
        val binding: BrandItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.brand_model_list_item, parent, false)
        return BrandModelViewHolder(binding)
    }

    class BrandModelViewHolder(val binding: BrandItemBinding) : RecyclerView.ViewHolder(binding.root)


}
