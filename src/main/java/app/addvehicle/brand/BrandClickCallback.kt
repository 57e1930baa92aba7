/*
 * Click handler for one brand row that passes that row's brand to the adapter's
 * brandSelectedListener.
 */
package app.addvehicle.brand

import android.view.View
import com.solsalia.doost.data.model.request.VehicleBrand

class BrandClickCallback(private val adapter: SelectBrandAdapter, private val brand: VehicleBrand) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.brandSelectedListener(brand)
    }
}
