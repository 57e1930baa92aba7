/*
 * Handles a tapped vehicle. With no roadside service chosen, it opens the vehicle detail screen
 * for a result, passing the vehicle under VEHICLE_DETAIL. Otherwise it wraps the vehicle and the
 * service code in RsaData and starts the roadside screen without waiting for a result.
 */
package app.garage.vehicle

import android.os.Bundle
import app.ui.intent.IntentBuilder
import j.a.a.roadside.RoadsideIssueType
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.data.model.response.CSVehicle
import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.solsalia.doost.ui.garage.GarageActivity
import com.solsalia.doost.ui.garage.vehicledetail.VehicleDetailsActivity

class VehicleItemSelectedFunction(private val activity: GarageActivity) : (CSVehicle) -> Unit {
    override fun invoke(vehicle: CSVehicle) {
        val service = activity.serviceCode
        if (service == RoadsideIssueType.NONE) {
            val builder = IntentBuilder(activity, VehicleDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("VEHICLE_DETAIL", vehicle)
            builder.bundle = bundle
            // The detail screen's result comes back to the activity under this request code.
            builder.requestCode = 2124
            builder.build().startForResult()
        } else {
            val rsaData = RsaData(vehicle, service.code)
            val builder = IntentBuilder(activity, AlteMexActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("RSA_DATA", rsaData)
            builder.bundle = bundle
            builder.build().start()
        }
    }
}
