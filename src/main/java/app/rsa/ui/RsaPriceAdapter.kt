/*
 * Lists RsaPriceInfo rows with data binding and reports taps on a row's price icon. Assigning
 * rsaPriceInfoList diffs the new list against the old one through autoNotify. Binding sets the
 * row's item and a click listener. That listener looks up the tapped row's item by its position at
 * tap time and passes it to whatever listener setOnItemClickListener stored.
 */
package app.rsa.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceInfoBinding
import app.ui.util2.setSafeOnClickListener as setClickListener
import app.util.autoNotify
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.RsaPriceInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RsaPriceAdapter :
    RecyclerView.Adapter<RsaPriceAdapter.RsaPriceViewHolder>() {


    /**
     * Assigning a new list diffs it against the old one through autoNotify; mutating the
     * list in place skips this.
     */
    var rsaPriceInfoList by RsaPriceInfoListObservable(
        emptyList(),
        this
    )
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the last inflated row's binding;
     * reading it before any row is created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PriceInfoBinding

    class RsaPriceInfoListObservable(
        initialValue: List<RsaPriceInfo>,
        private val adapter: RsaPriceAdapter
    ) : ObservableProperty<List<RsaPriceInfo>>(
        initialValue
    ) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<RsaPriceInfo>,
            newValue: List<RsaPriceInfo>
        ) {
            adapter.autoNotify(
                oldValue,
                newValue
            ) { oldItem, newItem ->
                oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return rsaPriceInfoList.size
    }

    override fun onBindViewHolder(holder: RsaPriceViewHolder, position: Int) {
        holder.binding.setPriceInfo(rsaPriceInfoList[position])

        // The lambda reads the holder's current position at tap time, so moved rows pass their
        // own item.
        holder.binding.priceIcon.setClickListener {
            // adapterPosition is NO_POSITION when the row has been removed or its position is not
            // yet known, and in that case the tap is dropped.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onItemClickListener(rsaPriceInfoList[current])
            }
        }
    }

    /**
     * Until a listener is set, taps do nothing; because the click lambda reads this property on
     * each tap, a listener set after rows are bound still takes effect.
     */
    private var onItemClickListener: (RsaPriceInfo) -> Unit = { }
    fun setOnItemClickListener(listener: (RsaPriceInfo) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RsaPriceViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rsa_prise_info_item,
            parent,
            false
        )
        return RsaPriceViewHolder(
            binding
        )
    }


    class RsaPriceViewHolder(val binding: PriceInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
