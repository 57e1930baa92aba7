/*
 * Shows ReviewsInformation rows in a RecyclerView through data binding. Assigning reviewList runs
 * the delegate's afterChange, which hands the old and new lists to autoNotify with == as the item
 * test. The row count and each bound row then read the current list by index. Changing the list in
 * place does not run the delegate.
 */
package app.reviews.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewsInfoBaseBinding
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.ReviewsInformation
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util.autoNotify

class ReviewsAdapter : RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    var reviewList by ReviewListObservable(emptyList(), this)

    class ReviewListObservable(
        initialValue: List<ReviewsInformation>,
        private val adapter: ReviewsAdapter
    ) : ObservableProperty<List<ReviewsInformation>>(
        initialValue
    ) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<ReviewsInformation>,
            newValue: List<ReviewsInformation>
        ) {

            // afterChange runs on every assignment, even of the same list, because beforeChange is
            // not overridden and so accepts every value.
            adapter.autoNotify(
                oldValue,
                newValue
            ) { oldItem, newItem ->
                oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return reviewList.size
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = reviewList[position]
        holder.binding.setReviewsInformation(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ReviewsInfoBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.review_item, parent, false
        )
        return ReviewViewHolder(binding)
    }

    class ReviewViewHolder (val binding: ReviewsInfoBaseBinding): RecyclerView.ViewHolder(binding.root)
}
