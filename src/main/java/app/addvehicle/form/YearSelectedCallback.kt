/*
 * Writes a picked year as text; addVehicle later parses it back with toIntOrNull.
 */
package app.addvehicle.form

import com.solsalia.doost.ui.addvehicle.AddVehicleActivity

class YearSelectedCallback(private val activity: AddVehicleActivity) : (Int) -> Unit {
    override fun invoke(year: Int) {
        activity.viewModel.yearText?.set(year.toString())
    }
}
