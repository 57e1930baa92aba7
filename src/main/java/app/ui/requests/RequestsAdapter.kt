/*
 * Binds request rows with price, date, type name and type image. Tapping a row passes the request
 * to the injected callback.
 */
package app.ui.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailsBinding
import app.ui.util2.setSafeOnClickListener
import app.util.autoNotify
import app.util.getImageFromRsaTypes
import app.util.getNamesFromRsaTypes
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.GetRsaRequestInfo
import kotlin.properties.Delegates
import java.text.SimpleDateFormat
import java.util.TimeZone

class RequestsAdapter(
    private val requestSelected: (GetRsaRequestInfo) -> Unit
) : RecyclerView.Adapter<RequestsAdapter.RequestViewHolder>() {

    /**
     * Each assignment passes the old and new lists to autoNotify, with item equality as the
     * comparator.
     */
    var requests: List<GetRsaRequestInfo> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getItemCount(): Int = requests.size

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val item = requests[position]
        // Set again on every bind, so a recycled holder always reports the item it currently
        // shows.
        holder.binding.container.setSafeOnClickListener {
            requestSelected(item)
        }
        // Two decimals in the default locale, so a price of 12.5 becomes "12.50 TL". The decimal
        // point may instead be a comma in some locales.
        holder.binding.subtitle.text = String.format("%.2f %s", item.price, "TL")
        // Falls back to the raw status date when the request date can't be parsed
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // The request date is read as UTC. The output format has no zone set, so it prints in
            // the device's default time zone.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val outPutformat = SimpleDateFormat("dd.MM.yyyy-HH:mm")
            // A null rsaDate makes parse throw, which also lands in the fallback.
            val date = outPutformat.format(simpleDateFormat.parse(item.details?.rsaDate))
            holder.binding.tvDate.text = date?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            holder.binding.tvDate.text = item.rsaStatusDate
        }

        // A missing rsaType is treated as type 1 for both the name and the image.
        holder.binding.detailsText.text = holder.itemView.context.getNamesFromRsaTypes(item.rsaType ?: 1)
        holder.binding.imageView.setImageDrawable(holder.itemView.context.getImageFromRsaTypes(item.rsaType ?: 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val binding = DataBindingUtil.inflate<DetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.request_item,
            parent,
            false
        )
        return RequestViewHolder(binding)
    }

    class RequestViewHolder(val binding: DetailsBinding) : RecyclerView.ViewHolder(binding.root)
}
