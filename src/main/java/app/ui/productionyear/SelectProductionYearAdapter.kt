/*
 * Shows year strings in RecyclerView rows and reports the tapped row's string to the listener
 * given at construction. Assigning a new list to years passes the old and new lists, together with
 * YearEqualityComparator, to autoNotify. Each row is inflated from year_list_item and bound with
 * its own year.
 */
package app.ui.productionyear

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageBaseBinding
import app.ui.util2.setSafeOnClickListener as setOnClick
import com.solsalia.doost.R
import app.util.autoNotify
import kotlin.properties.Delegates

class SelectProductionYearAdapter(
    private val productionYearSelectedListener: (String) -> Unit
) : RecyclerView.Adapter<SelectProductionYearAdapter.YearViewHolder>() {

    class YearViewHolder(val binding: MessageBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Starts empty, so getItemCount is 0 until a list is assigned; only reassigning the property
     * reaches autoNotify, while in-place changes to an assigned list do not.
     */
    var years: List<String> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue, YearEqualityComparator)
    }

    override fun getItemCount(): Int = years.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val binding = DataBindingUtil.inflate<MessageBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.year_list_item,
            parent,
            false
        )
        return YearViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        // The year is captured at bind time, so a click reports exactly the string that this row
        // shows.
        val year = years[position]
        holder.binding.run {
            messageView.text = year
            container.setOnClick { productionYearSelectedListener(year) }
        }
    }


}
