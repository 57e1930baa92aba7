/*
 * Lists autocomplete predictions with their primary and full text. Assigning placeList notifies
 * the view through autoNotify, and each row's click comes back through onPlaceSelected.
 */
package app.ui.places

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoRowBinding
import com.solsalia.doost.R
import com.google.android.libraries.places.api.model.AutocompletePrediction
import app.util.autoNotify
import kotlin.properties.Delegates
import androidx.databinding.DataBindingUtil

class PlacesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty; every assignment calls autoNotify with the old and new lists, matching items
     * by equality.
     */
    var placeList: List<AutocompletePrediction> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { oldItem, newItem -> oldItem == newItem }
    }

    /**
     * Must be set before a row is tapped, since PlaceClickListener calls onPlaceSelected, which
     * invokes it.
     */
    lateinit var onPlaceSelected: (AutocompletePrediction) -> Unit

    inner class PlaceViewHolder(val binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = placeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: InfoRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.place_list_item, parent, false
        )
        return PlaceViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder creates only PlaceViewHolder. A new click listener
     * is set on every bind, so a reused row always reports its current prediction.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PlaceViewHolder
        val place = placeList[position]
        holder.binding.placeName.text = place.getPrimaryText(null).toString()
        holder.binding.placeAddress.text = place.getFullText(null).toString()
        holder.binding.root.setOnClickListener(PlaceClickListener(this, place))
    }
}
