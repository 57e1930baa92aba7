/*
 * Feeds a list of vehicles into a RecyclerView. Assigning a new vehicleList goes through an
 * observable delegate, which passes the old and new lists to autoNotify along with an equality
 * check. Each bound row sets the vehicle on its data binding and forwards clicks to the selection
 * callback. It also picks an icon by building a drawable name from the vehicle type and brand.
 * When no such drawable exists, or lookup throws, a generic motorcycle or other icon is used. The
 * last row gets its own layout, and every other row gets back the params captured when its holder
 * was inflated.
 */
package app.garage.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VehicleBinding
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.dp2px
import app.util.autoNotify
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.VehicleType
import com.solsalia.doost.data.model.response.CSVehicle
import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GarageVehicleAdapter(val context: Context, val vehicleItemSelectedListener: (CSVehicle) -> Unit) : RecyclerView.Adapter<GarageVehicleAdapter.VehicleViewHolder>() {

    /**
     * Captures the container's layout params at inflation so a recycled holder can drop the
     * last-row layout when it is rebound elsewhere.
     */
    class VehicleViewHolder(val binding: VehicleBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultContainerParams: ViewGroup.LayoutParams? = binding.container.layoutParams
    }

    class VehicleListObservableProperty(
            initialValue: List<CSVehicle>,
            private val adapter: GarageVehicleAdapter
    ) : ObservableProperty<List<CSVehicle>>(initialValue) {
        /**
         * Runs after every assignment of vehicleList; mutating a list in place never reaches this
         * hook.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<CSVehicle>, newValue: List<CSVehicle>) {
            adapter.autoNotify(oldValue, newValue, VehicleEqualityCheck)
        }
    }

    object VehicleEqualityCheck : Function2<CSVehicle, CSVehicle, Boolean> {
        /**
         * Two rows count as the same item exactly when CSVehicle's equals says so.
         */
        override fun invoke(o: CSVehicle, n: CSVehicle): Boolean = o == n
    }

    var vehicleList: List<CSVehicle> by VehicleListObservableProperty(emptyList(), this)

    /**
     * Only a vehicleType equal to the motorcycle type code gets the motorcycle icon; a null or any
     * other type gets the generic one.
     */
    fun getVehicleIcon(vehicle: CSVehicle): Int {
        val vehicleType = vehicle.vehicleType
        val motorcycleType = VehicleType.MOTORCYCLE.type
        if (vehicleType != null && vehicleType == motorcycleType) {
            return R.drawable.ic_motorcycle_other
        }

        return R.drawable.ic_other
    }

    fun bindVehicleIcon(vehicle: CSVehicle,
                                            holder: VehicleViewHolder,
                                            iconRes: Int) {
        // Zero is what getIdentifier returns when no drawable matches, so it selects the
        // type-based fallback; either way both images get the same resource.
        if (iconRes == 0) {
            holder.binding.iconImage.setImageResource(getVehicleIcon(vehicle))
            holder.binding.logoImage.setImageResource(getVehicleIcon(vehicle))
        } else {
            holder.binding.iconImage.setImageResource(iconRes)
            holder.binding.logoImage.setImageResource(iconRes)
        }
    }

    override fun getItemCount(): Int = vehicleList.size

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        // Only the last row gets a 120 high layout with 24 margins on every side, converted by
        // dp2px.
        if (position == vehicleList.size - 1) {
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            params.height = 120.dp2px()
            params.setMargins(24.dp2px(),24.dp2px(),24.dp2px(),24.dp2px())
            holder.binding.container.layoutParams = params
        } else {
            // Holders are recycled, so without this a holder that once showed the last row would
            // keep its 120 height and margins.
            holder.defaultContainerParams?.let { holder.binding.container.layoutParams = it }
        }

        val vehicle = vehicleList[position]
        holder.binding.setVehicle(vehicle)
        holder.binding.container.setSafeOnClickListener(VehicleClickListener(this, vehicle))

        try {
            // For example, a motorcycle with brand "Blue Fox" gives "ic_motorcycle_bluefox". A
            // null brand becomes the text "null", so the name is "ic_null" and lookup falls back.
            val drawableName = String.format(
                    "%s_%s",
                    if (vehicle.vehicleType == VehicleType.MOTORCYCLE.type) "ic_motorcycle" else "ic",
                    vehicle.brand?.replace(" ", "")?.toLowerCase(Locale.getDefault()).toString()
            )

            bindVehicleIcon(
                    vehicle,
                    holder,
                    context.resources.getIdentifier(
                            drawableName,
                            "drawable",
                            context.packageName))

        } catch (e: Exception) {
            // Any failure while building or resolving the name still leaves the row with a
            // type-based icon.
            e.printStackTrace()
            bindVehicleIcon(vehicle, holder, 0)
        }
    }

    /**
     * The row is inflated without being attached, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): VehicleViewHolder =
            VehicleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.garage_item, parent, false))
}
