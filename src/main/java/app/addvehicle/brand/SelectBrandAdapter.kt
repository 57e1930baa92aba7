/*
 * Adapter for the brand list. Each assignment to brands is compared with the previous list through
 * autoNotify, so the RecyclerView learns what changed. Each row binds its brand, reports clicks to
 * brandSelectedListener, and looks up a logo drawable by name. If no logo is found, it falls back
 * to a generic icon for the vehicle type.
 */
package app.addvehicle.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VehicleBrandBinding
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.VehicleBrand
import com.solsalia.doost.data.model.request.VehicleType
import app.util.autoNotify
import java.util.Locale
import kotlin.properties.Delegates

class SelectBrandAdapter(private val context: Context, val brandSelectedListener: (brand: VehicleBrand) -> Unit, private val vehicleType: VehicleType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var brands: List<VehicleBrand> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VehicleBrandBinding>(LayoutInflater.from(parent.context), R.layout.brand_list_item, parent, false)
        return BrandViewHolder(binding)
    }

    override fun getItemCount() = brands.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BrandViewHolder
        val brand = brands[position]
        holder.binding.setBrand(brand)
        // Rebound on every bind so a recycled row reports the brand it now shows.
        holder.binding.rootLayout.setSafeOnClickListener(BrandClickCallback(this, brand))
        try {
            // Brand logos are drawables named "<prefix>_<brand name without spaces, lower case>"
            val res = context.resources
            val which = if (vehicleType == VehicleType.MOTORCYCLE) "ic_motorcycle" else "ic"
            // For a motorcycle brand "Blue Star" this builds "ic_motorcycle_bluestar"; for any
            // other type it builds "ic_bluestar".
            val drawableSuffix = String.format("%s_%s", which, brand.brandName.replace(" ", "").lowercase(Locale.getDefault()))
            // getIdentifier returns 0 when no such drawable exists, and bindIcon turns 0 into the
            // fallback icon.
            val resourceId = res.getIdentifier(drawableSuffix, "drawable", context.packageName)
            holder.bindIcon(resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while looking up the logo also shows the fallback icon.
            holder.bindIcon(0)
        }
    }

    private fun BrandViewHolder.bindIcon(res: Int) {
        if (res == 0) {
            binding.logoImage.setImageResource(if (vehicleType == VehicleType.MOTORCYCLE) R.drawable.ic_motorcycle_other else R.drawable.ic_other)
        } else {
            binding.logoImage.setImageResource(res)
        }

    }

    class BrandViewHolder(val binding: VehicleBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
