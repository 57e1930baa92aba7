/*
 * Date-picker callback that stores the string on the view model's vehicle as its MTPL date, if a
 * vehicle is set, and raises dataChanged.
 */
package app.vehicle.detail

import com.solsalia.doost.ui.garage.vehicledetail.VehicleDetailsActivity

class MtplDateSetter(val owner: VehicleDetailsActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        val viewModel = owner.viewModel as VehicleDetailViewModel
        viewModel.vehicle?.mtplDate = value
        viewModel.dataChanged.set(true)
    }
}
