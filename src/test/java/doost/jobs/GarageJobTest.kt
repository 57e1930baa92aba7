package doost.jobs

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.garage.vehicle.GarageVehicleAdapter
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.solsalia.doost.ui.garage.GarageActivity
import doost.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** G1-G3: the garage, adding a vehicle, a vehicle's details. */
class GarageJobTest : JobTest() {

    private fun vehicleRows(activity: Activity): GarageVehicleAdapter =
        views<RecyclerView>(activity).first { it.adapter is GarageVehicleAdapter }.adapter as GarageVehicleAdapter

    private fun clickVehicle(activity: Activity, plate: String): Activity {
        val list = views<RecyclerView>(activity).first { it.adapter is GarageVehicleAdapter }
        val position = (list.adapter as GarageVehicleAdapter).vehicleList.indexOfFirst { it.plate == plate }
        list.scrollToPosition(position)
        settle()
        val holder = list.findViewHolderForAdapterPosition(position) as GarageVehicleAdapter.VehicleViewHolder
        return click(holder.binding.container)
    }

    /** Taps a service card on the home screen (its listener sits on the card's inner view). */
    private fun openService(cardId: Int): Activity =
        click(AppHost.current().findViewById<ViewGroup>(cardId)!!.getChildAt(0))

    @Test
    fun garageListsVehiclesAndPickedOneGoesOnToTheServiceLocation() {
        signIn()
        val garage = openService(R.id.scTowing)
        assertTrue(garage is GarageActivity)
        assertEquals(setOf("34XY4567", "34ABC123"), vehicleRows(garage).vehicleList.map { it.plate }.toSet())
        assertTrue(texts(garage).contains("34ABC123"))

        val location = clickVehicle(garage, "34ABC123")
        assertTrue(location is AlteMexActivity)
        val rsaData = location.intent.getParcelableExtra<RsaData>("RSA_DATA")!!
        assertEquals("34ABC123", rsaData.vehicle?.plate)
    }
}
