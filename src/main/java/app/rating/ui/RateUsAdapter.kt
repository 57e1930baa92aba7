/*
 * Lists the answer options for one rating as checkable rows and forwards each check change to the
 * questionSelected callback with the row's position and checked state.
 */
package app.rating.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RateUsBinding
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.RateUsModel
import app.util.autoNotify
import kotlin.properties.Delegates

class RateUsAdapter(val questionSelected: (Int, Boolean) -> Unit) :
    RecyclerView.Adapter<RateUsAdapter.RateUsViewHolder>() {

    // Notifies the adapter about the differences whenever a new list is set
    var questionList: List<RateUsModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getItemCount(): Int {
        return questionList.count()
    }

    override fun onBindViewHolder(holder: RateUsViewHolder, position: Int) {
        val model = questionList[position]
        holder.binding.setModel(model)
        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first bound to.
        holder.binding.checkBox.setOnCheckedChangeListener(RateUsCheckListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateUsViewHolder {
        // Rows use rating_answers_item; attachToRoot is false because RecyclerView adds the view
        // itself.
        val binding: RateUsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rating_answers_item, parent, false
        )
        return RateUsViewHolder(binding)
    }

    class RateUsViewHolder(val binding: RateUsBinding) : RecyclerView.ViewHolder(binding.root)
}
