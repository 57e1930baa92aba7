/*
 * Click handler that passes its bound vehicle to the adapter's selection callback, ignoring the
 * clicked view.
 */
package app.garage.vehicle

import android.view.View
import com.solsalia.doost.data.model.response.CSVehicle

class VehicleClickListener(val adapter: GarageVehicleAdapter, val vehicle: CSVehicle) : Function1<View, Unit> {
    override fun invoke(view: View) = adapter.vehicleItemSelectedListener(vehicle)
}
