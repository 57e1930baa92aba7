/*
 * Robolectric job tests that drive the app's garage flows as a user would, through helpers
 * inherited from JobTest. Each test signs in, then opens the garage either from a home service
 * card or from the campaign carousel, and the route decides where a tapped vehicle leads. Vehicles
 * are located through the GarageVehicleAdapter's vehicleList. Form choices are made in bottom
 * sheets looked up by fragment tag. The garage activity reference is kept across taps, so its
 * adapter can be read again after a save or a delete returns to it.
 */
package doost.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.home2.CampaignAdapter
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar
import com.solsalia.doost.ui.garage.vehicledetail.VehicleDetailsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.solsalia.doost.component.edittext.DoostEditText
import com.solsalia.doost.ui.addvehicle.AddVehicleActivity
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

/** The garage, adding a vehicle, a vehicle's details. */
class GarageJobTest : JobTest() {

    /**
     * Takes the first RecyclerView whose adapter is a GarageVehicleAdapter; throws if the screen
     * has none.
     */
    private fun vehicleRows(activity: Activity): GarageVehicleAdapter =
        views<RecyclerView>(activity).first { it.adapter is GarageVehicleAdapter }.adapter as GarageVehicleAdapter

    private fun clickVehicle(activity: Activity, plate: String): Activity {
        val list = views<RecyclerView>(activity).first { it.adapter is GarageVehicleAdapter }
        // The plate must be in the list: the row's position is its index in the adapter's data.
        val position = (list.adapter as GarageVehicleAdapter).vehicleList.indexOfFirst { it.plate == plate }
        // Scroll, then settle, so the row is bound; findViewHolderForAdapterPosition gives null
        // for a row that has no laid-out holder.
        list.scrollToPosition(position)
        settle()
        val holder = list.findViewHolderForAdapterPosition(position) as GarageVehicleAdapter.VehicleViewHolder
        // Returns what click returns; the tests check it as the screen the row leads to.
        return click(holder.binding.container)
    }

    /** Taps a service card on the home screen (its listener sits on the card's inner view). */
    private fun openService(cardId: Int): Activity =
        click(AppHost.current().findViewById<ViewGroup>(cardId)!!.getChildAt(0))

    /** The views of a dialog or bottom sheet shown by the activity under this tag. */
    /** The text field inside the form's n-th DoostEditText. */
    private fun field(activity: Activity, n: Int): EditText =
        allViews(views<DoostEditText>(activity)[n]).filterIsInstance<EditText>().first()

    /** The texts of the app's dialog sheet on top. */
    private fun dialogTexts(): List<String> =
        allViews(sheet("DialogBottomSheetFragment")).filterIsInstance<TextView>().map { it.text.toString() }

    /** Opens the garage on its own, from the home carousel's "add your vehicle" card. */
    private fun openGarage(): Activity {
        val carousel = AppHost.current().findViewById<ViewPager2>(R.id.vp_campaigns)!!
        // ViewPager2 keeps its pages in a RecyclerView, its first child.
        val pages = carousel.getChildAt(0) as RecyclerView
        val garageCard = (pages.adapter as CampaignAdapter).campaignList.indexOfFirst { it.title1 == "Aracını ekle" }
        // Jumps without smooth scrolling, so after settle the card's page is bound and has a view
        // holder.
        carousel.setCurrentItem(garageCard, false)
        settle()
        return click((pages.findViewHolderForAdapterPosition(garageCard) as CampaignAdapter.CampaignViewHolder).binding.cardLayout)
    }

    @Test
    fun garageListsVehiclesAndPickedOneGoesOnToTheServiceLocation() {
        signIn()
        // Reached from the towing card, the garage hands a picked vehicle on to the service
        // location instead of its details.
        val garage = openService(R.id.scTowing)
        assertTrue(garage is GarageActivity)
        // Compared as sets: the seeded customer's two plates, in any order.
        assertEquals(setOf("34XY4567", "34ABC123"), vehicleRows(garage).vehicleList.map { it.plate }.toSet())
        assertTrue(texts(garage).contains("34ABC123"))

        val location = clickVehicle(garage, "34ABC123")
        assertTrue(location is AlteMexActivity)
        // The picked vehicle travels in the intent's RsaData extra.
        val rsaData = location.intent.getParcelableExtra<RsaData>("RSA_DATA")!!
        assertEquals("34ABC123", rsaData.vehicle?.plate)
    }

    /** Adds a Toyota Corolla (2020) of this plate from the garage on screen; returns the form's save button. */
    private fun fillNewCar(plate: String): View {
        click(R.id.btn_add_vehicle)
        val form = click(sheet("VehicleTypeSheet").findViewById<View>(R.id.clAutomobile)!!)
        assertTrue(form is AddVehicleActivity)
        type(field(form, 0), plate)
        // Brand is field 1 and year field 3; picking a brand opens the model sheet next, so field
        // 2 is never tapped.
        click(field(form, 1))
        tapText(sheet("SelectBrandFragment"), "Toyota")
        tapText(sheet("SelectBrandModelFragment"), "Corolla")
        click(field(form, 3))
        tapText(sheet("SelectProductionYearFragment"), "2020")
        // The save button is the form's first view of class DoostButton.
        return views<View>(form).first { it.javaClass.simpleName == "DoostButton" }
    }

    @Test
    fun addedVehicleIsSavedAndListedInTheGarage() {
        signIn()
        val garage = openService(R.id.scTowing)
        // The customer has two vehicles already: the third is added below the list.
        val save = fillNewCar("06 abc 42")
        assertTrue(save.isEnabled)

        assertTrue(click(save) is GarageActivity)
        // Typed "06 abc 42" is listed as "06ABC42": the spaces are dropped and the letters
        // upper-cased.
        val added = vehicleRows(garage).vehicleList.first { it.plate == "06ABC42" }
        assertEquals(listOf("Toyota", "Corolla", "2020"), listOf(added.brand, added.model, added.year.toString()))
    }

    @Test
    fun addVehicleFormWaitsForEveryFieldAndShowsARefusedPlate() {
        signIn()
        openService(R.id.scTowing)
        click(R.id.btn_add_vehicle)
        // a turn of the device while a sheet shows closes it and keeps the screen
        AppHost.rotate()
        val garage = settle() as GarageActivity
        assertNull(garage.supportFragmentManager.findFragmentByTag("VehicleTypeSheet"))
        click(R.id.btn_add_vehicle)
        val form = click(sheet("VehicleTypeSheet").findViewById<View>(R.id.clMotorcycle)!!)
        // Taken before filling, so the same button is checked while the year is still missing and
        // again after it is set.
        val save = views<View>(form).first { it.javaClass.simpleName == "DoostButton" }
        type(field(form, 0), "34 Q 1")
        click(field(form, 1))
        tapText(sheet("SelectBrandFragment"), "Honda")
        tapText(sheet("SelectBrandModelFragment"), "PCX 125")
        assertFalse(save.isEnabled)

        click(field(form, 3))
        tapText(sheet("SelectProductionYearFragment"), "2022")
        assertTrue(save.isEnabled)
        // A refused plate keeps the form on screen and shows the message in the dialog sheet.
        assertTrue(click(save) is AddVehicleActivity)
        assertTrue(dialogTexts().contains("Geçerli bir plaka giriniz."))
        // turned, the form shows the refusal again
        AppHost.rotate()
        assertTrue(settle() is AddVehicleActivity)
        assertTrue(dialogTexts().contains("Geçerli bir plaka giriniz."))
    }

    @Test
    fun vehicleDetailsSavesTheKilometresAndDeletesTheVehicle() {
        signIn()
        // From the carousel the garage opens a vehicle's details, not the service location.
        val garage = openGarage()
        assertTrue(garage is GarageActivity)
        val details = clickVehicle(garage, "34ABC123")
        assertTrue(details is VehicleDetailsActivity)
        // Twelve digits are refused outright, leaving the field empty.
        type(field(details, 0), "123456789012")
        assertEquals("", field(details, 0).text.toString())
        type(field(details, 0), "52000")
        // 52000 is shown with a dot as the thousands separator, yet is stored as 52000.
        assertEquals("52.000", field(details, 0).text.toString())
        assertTrue(click(views<View>(details).first { it.javaClass.simpleName == "DoostButton" }) is GarageActivity)
        assertEquals(52000, vehicleRows(garage).vehicleList.first { it.plate == "34ABC123" }.odometer)

        val other = clickVehicle(garage, "34XY4567")
        // The toolbar's right image opens the dialog sheet that offers the delete action.
        click(views<GoopToolbar>(other).first().binding.imgRight)
        assertTrue(tapText(sheet("DialogBottomSheetFragment"), other.getString(R.string.delete_vehicle)) is GarageActivity)
        // After the delete only the other seeded plate is left.
        assertEquals(listOf("34ABC123"), vehicleRows(garage).vehicleList.map { it.plate })
    }

    @Test
    fun vehicleAddedWithoutKilometresOpensItsDetailsAndSavesThem() {
        signIn()
        val garage = openGarage()
        click(fillNewCar("06 abc 42"))
        val details = clickVehicle(garage, "06ABC42")
        assertTrue(details is VehicleDetailsActivity)
        // Added without kilometres, the vehicle's details show an empty field.
        assertEquals("", field(details, 0).text.toString())
        type(field(details, 0), "1500")
        assertTrue(click(views<View>(details).first { it.javaClass.simpleName == "DoostButton" }) is GarageActivity)
        assertEquals(1500, vehicleRows(garage).vehicleList.first { it.plate == "06ABC42" }.odometer)
    }
}
