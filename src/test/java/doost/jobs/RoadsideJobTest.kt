/*
 * These tests drive a roadside request through its screens, starting from a dashboard service
 * card. The vehicle is picked in the garage list, a location fix is fed to the location screen,
 * and the questions are answered. A drop-off partner or address is then chosen, and the summary
 * either creates the request or passes on to payment. The request travels as an RsaData parcel in
 * each screen's intent, so most assertions read it back from the screen reached. The shared
 * builders chain on one another and each returns the screen it ended on.
 */
package doost.jobs

import android.app.Activity
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import app.ui.datepicker.MonthYearPickerDialog
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.altemex.location.GoogleLocationListener
import app.dropoff.partner.ui.PartnerListAdapter
import app.garage.vehicle.GarageVehicleAdapter
import app.rsa.viewmodel.TrackingHistoryAdapter
import com.solsalia.doost.R
import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.ui.altemex.AlteMexActivity
import com.solsalia.doost.ui.breakdownquestion.BreakdownQuestionActivity
import com.solsalia.doost.ui.dropofflocation.DropOffLocationActivity
import com.solsalia.doost.ui.dropofflocation.servicedetail.ServiceDetailActivity
import com.solsalia.doost.ui.rsasummary.presentation.RsaSummaryActivity
import com.solsalia.doost.ui.searchdropoflocation.presentation.SearchDropOffLocationActivity
import com.solsalia.doost.ui.flattireselection.BrataTixSelectionActivity
import com.solsalia.doost.ui.payment.PaymentActivity
import com.solsalia.doost.ui.tracking.TrackingActivity
import com.solsalia.doost.ui.towingquestion.TowingQuestionActivity
import doost.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** R1-R6: a roadside help request, from where the car is to the payment and the tracking. */
class RoadsideJobTest : JobTest() {

    /**
     * Fails the test if the screen was started without the request parcel.
     */
    private fun rsaData(activity: Activity): RsaData = activity.intent.getParcelableExtra("RSA_DATA")!!

    /** From the home screen's service card through the garage (the vehicle picked) to the location step. */
    private fun carLocation(cardId: Int, plate: String = "34ABC123", phone: String = "5321112233"): AlteMexActivity {
        signIn(phone)
        // The card's first child is the view tapped.
        click(AppHost.current().findViewById<ViewGroup>(cardId)!!.getChildAt(0))
        val list = views<RecyclerView>(AppHost.current()).first { it.adapter is GarageVehicleAdapter }
        // An unknown plate gives -1; no holder exists there, so the cast below fails the test.
        val position = (list.adapter as GarageVehicleAdapter).vehicleList.indexOfFirst { it.plate == plate }
        return click((list.findViewHolderForAdapterPosition(position) as GarageVehicleAdapter.VehicleViewHolder).binding.container) as AlteMexActivity
    }

    /** The device's location fix reaches the screen's location listener. */
    private fun locationFix(activity: AlteMexActivity, latitude: Double, longitude: Double) {
        // The fix goes straight to the screen's listener with provider "fused", so no location
        // provider is involved. Settle lets the geocoded address reach the screen.
        GoogleLocationListener(activity).onLocation(Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
        })
        settle()
    }

    /** Answers a question card (an included question_item) of the screen. */
    private fun answer(activity: Activity, questionId: Int, answerId: Int): Activity =
        click(activity.findViewById<View>(questionId)!!.findViewById<View>(answerId)!!)

    /** A towing request up to the drop-off step: the car in Sarıyer, every question answered yes. */
    private fun towingDropOff(): Activity {
        val location = carLocation(R.id.scTowing)
        locationFix(location, 41.11, 29.02)
        val questions = click(R.id.btn_confirm)
        answer(questions, R.id.firsQuestion, R.id.cl_yes)
        answer(questions, R.id.secondQuestion, R.id.cl_yes)
        // The third answer moves the request on, so its result is the drop-off screen.
        return answer(questions, R.id.thirdQuestion, R.id.cl_yes)
    }

    /** The partners listed on the drop-off screen. */
    private fun partners(dropOff: Activity): List<String> =
        (views<RecyclerView>(dropOff).first { it.adapter is PartnerListAdapter }.adapter as PartnerListAdapter).placesList.map { it.title!! }

    /** Picks the partner of this title on the drop-off screen, scrolling the list to it. */
    private fun pickPartner(dropOff: Activity, title: String): Activity {
        val list = views<RecyclerView>(dropOff).first { it.adapter is PartnerListAdapter }
        val position = partners(dropOff).indexOf(title)
        // A row has no view holder until the list scrolls to it and lays it out.
        list.scrollToPosition(position)
        settle()
        // Taps the first clickable view in the row's tree, which is the row itself when it takes
        // clicks.
        return click(list.findViewHolderForAdapterPosition(position)!!.itemView.let { row -> allViews(row).first { it.hasOnClickListeners() } })
    }

    /** A lockout (no plan covers it for this customer) in Ankara, to the summary with Çankaya as the drop-off. */
    private fun lockoutSummary(): RsaSummaryActivity {
        val location = carLocation(R.id.scLockout, "06DEF789", "5324445566")
        locationFix(location, 39.91, 32.85)
        val dropOff = click(R.id.btn_confirm)
        pickPartner(dropOff, "Çankaya Oto Kurtarma")
        return click(R.id.confirmBtn) as RsaSummaryActivity
    }

    @Test
    fun carLocationFromTheDeviceOrASearchedPlaceGoesOnToTheServiceQuestions() {
        val location = carLocation(R.id.scTowing)
        locationFix(location, 41.11, 29.02)
        // The fix is stored on the screen's request data as given.
        assertEquals(41.11, location.rsaData!!.currentLocation!!.latitude, 1e-9)
        // the device's geocoder names the point: the nearest known place
        assertTrue(texts(location).toString(), texts(location).contains("Barbaros Bulvarı, Beşiktaş/İstanbul, Türkiye"))

        click(R.id.btn_different_address)
        // submit is false, so only the query text changes, as while typing.
        allViews(sheet("PlaceSearchDialog")).filterIsInstance<SearchView>().first().setQuery("Bağdat", false)
        Thread.sleep(300) // the search waits 200 ms (real time) for more typing
        settle()
        // The tap lands on the clickable result row that holds this text.
        tapText(sheet("PlaceSearchDialog"), "Bağdat Caddesi")
        assertTrue(texts(location).contains("Bağdat Caddesi, Kadıköy/İstanbul, Türkiye"))

        val questions = click(R.id.btn_confirm)
        assertTrue(questions is TowingQuestionActivity)
        val data = rsaData(questions)
        // The searched place replaces the device fix in what is passed on. The values are compared
        // exactly, so the point must be carried over unchanged.
        assertEquals(listOf(40.9640, 29.0720), listOf(data.currentLocation!!.latitude, data.currentLocation!!.longitude))
        // The plate picked in the garage travels with the request.
        assertEquals("34ABC123", data.vehicle?.plate)
    }

    @Test
    fun towingQuestionsAnsweredGoOnToTheDropOffStep() {
        val dropOff = towingDropOff()
        assertTrue(dropOff is DropOffLocationActivity)
        assertEquals(mapOf("1" to "1", "2" to "1", "4" to "1"), rsaData(dropOff).queAndAnswerHashMap.toMap())
    }

    @Test
    fun breakdownAnsweredNoShowsTheHelpCentreDialog() {
        signIn()
        // This card asks a question in a bottom sheet before the garage list appears.
        click(AppHost.current().findViewById<ViewGroup>(R.id.scBreakdown)!!.getChildAt(0))
        tapText(sheet("DialogBottomSheetFragment"), AppHost.current().getString(R.string.yes))
        val list = views<RecyclerView>(AppHost.current()).first { it.adapter is GarageVehicleAdapter }
        // Takes the first vehicle in the garage rather than one chosen by plate.
        val location = click(list.findViewHolderForAdapterPosition(0)!!.itemView.let { allViews(it).first { v -> v.hasOnClickListeners() } }) as AlteMexActivity
        locationFix(location, 41.11, 29.02)
        val questions = click(R.id.btn_confirm)
        assertTrue(questions is BreakdownQuestionActivity)
        // The cl_idk answer of the first question is not shown.
        assertFalse(questions.findViewById<View>(R.id.firsQuestion)!!.findViewById<View>(R.id.cl_idk)!!.isShown)
        answer(questions, R.id.firsQuestion, R.id.cl_no)
        // A no answer keeps the questions screen and opens the dialog over it.
        assertTrue(AppHost.current() is BreakdownQuestionActivity)
        val dialog = allViews(sheet("DialogBottomSheetFragment")).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(dialog.contains(questions.getString(R.string.vehicle_requires_special_intervention)))
    }

    @Test
    fun flatTyreWaitsForAChosenTyreAndTheSpareCoversOne() {
        val location = carLocation(R.id.scBratatix)
        locationFix(location, 41.11, 29.02)
        val tyres = click(R.id.btn_confirm)
        assertTrue(tyres is BrataTixSelectionActivity)
        // Continue stays disabled until a tyre is chosen.
        assertFalse(tyres.findViewById<View>(R.id.btn_continue)!!.isEnabled)
        click(R.id.sm_spare_tire)
        click(R.id.cb_front_left)
        val dropOff = click(R.id.btn_continue)
        assertTrue(dropOff is DropOffLocationActivity)
        // One tyre chosen with the spare switched on gives a count of 0.
        assertEquals(0, rsaData(dropOff).brataTixCount)
        assertEquals(mapOf("6" to "1", "7" to "2"), rsaData(dropOff).queAndAnswerHashMap.toMap())
    }

    @Test
    fun pickedPartnerIsTheDropOffOfTheSummary() {
        val dropOff = towingDropOff()
        // The list holds the partner in the car's district but not the one in another district.
        assertTrue(partners(dropOff).contains("Beşiktaş Renault Yetkili Servis"))
        assertFalse(partners(dropOff).contains("Kadıköy Toyota Yetkili Servis"))
        val detail = pickPartner(dropOff, "Beşiktaş Renault Yetkili Servis")
        assertTrue(detail is ServiceDetailActivity)
        assertTrue(texts(detail).contains("Barbaros Bulv. No:45"))
        val summary = click(R.id.confirmBtn)
        assertTrue(summary is RsaSummaryActivity)
        val data = rsaData(summary)
        // The summary's drop-off is the picked partner's point and street address.
        assertEquals(listOf(41.0430, 29.0070), listOf(data.dropOffLocation!!.latitude, data.dropOffLocation!!.longitude))
        assertEquals("Barbaros Bulv. No:45", data.dropOffLocationText)
    }

    @Test
    fun searchedAddressIsTheDropOffOfTheSummary() {
        towingDropOff()
        // A searched address skips the partner detail: tapping a result leads straight to the
        // summary.
        val search = click(R.id.clSearch)
        assertTrue(search is SearchDropOffLocationActivity)
        views<SearchView>(search).first().setQuery("Bağdat", false)
        Thread.sleep(300) // the search waits 200 ms (real time) for more typing
        settle()
        val summary = tapText(search.window.decorView, "Bağdat Caddesi")
        assertTrue(summary is RsaSummaryActivity)
        assertEquals("Bağdat Caddesi, Kadıköy/İstanbul, Türkiye", rsaData(summary).dropOffLocationText)
        assertTrue(texts(summary).contains("Bağdat Caddesi, Kadıköy/İstanbul, Türkiye"))
    }

    @Test
    fun coveredRequestIsCreatedWithoutPayment() {
        // The customer's plan covers towing: nothing to pay, the summary creates the request itself.
        pickPartner(towingDropOff(), "Beşiktaş Renault Yetkili Servis")
        val summary = click(R.id.confirmBtn) as RsaSummaryActivity
        // A covered request is priced at exactly zero.
        assertEquals(0.0, summary.viewModel.rsaData!!.price!!, 0.0)
        // With nothing to pay, the action button creates the request, and the screen stays on the
        // summary with a done sheet over it.
        click(summary.dataBinding.actionButton)
        assertTrue(AppHost.current() is RsaSummaryActivity)
        val done = allViews(sheet("DialogBottomSheetFragment")).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(done.contains(summary.getString(R.string.help_is_being_prepared)))
        // The done sheet's button opens the live tracking.
        assertTrue(tapText(sheet("DialogBottomSheetFragment"), summary.getString(R.string.start_tracking_live_help)) is TrackingActivity)
    }

    @Test
    fun summaryShowsTheCalculatedPriceAndGoesOnToPayment() {
        val summary = lockoutSummary()
        val data = summary.viewModel.rsaData!!
        // A calculation id shows the price was calculated for this request.
        assertFalse(data.calculateId.isNullOrEmpty())
        assertTrue(data.price!! > 400.0)
        assertTrue(texts(summary).any { it.contains("Kapı Açma") })
        // The drop-off line is the address geocoded for the partner's point.
        assertTrue(texts(summary).toString(), texts(summary).contains("Atatürk Bulvarı, Çankaya/Ankara, Türkiye"))
        val payment = click(summary.dataBinding.actionButton)
        assertTrue(payment is PaymentActivity)
        // The same price is carried into the payment screen.
        assertEquals(data.price, rsaData(payment).price)
    }

    /** Fills the payment form: holder, number, expiry (from the month picker), CVC, the contracts accepted. */
    private fun fillCard(payment: PaymentActivity, number: String, cvc: String = "123") {
        val binding = payment.dataBinding
        type(allViews(binding.cardHolderInput).filterIsInstance<EditText>().first(), "Mehmet Demir")
        type(allViews(binding.cardNumberInput).filterIsInstance<EditText>().first(), number)
        // Expiry is set through the picker dialog that tapping the field opens.
        click(allViews(binding.expiryInput).filterIsInstance<EditText>().first())
        val picker = (payment.supportFragmentManager.findFragmentByTag("MonthYearPickerDialog") as MonthYearPickerDialog).dialog!!.window!!.decorView
        picker.findViewById<NumberPicker>(R.id.pickerYearNP)!!.value = 2030
        click(picker.findViewById<View>(R.id.doneBtn)!!)
        type(allViews(binding.cvvInput).filterIsInstance<EditText>().first(), cvc)
        click(binding.saveAddressCheckBox)
    }

    @Test
    fun paidRequestIsCreatedAndItsTrackingFollows() {
        val payment = click(lockoutSummary().dataBinding.actionButton) as PaymentActivity
        fillCard(payment, "4543600000000003")
        // The pay button is enabled once every field is filled and the box is ticked.
        assertTrue(payment.dataBinding.payButton.isEnabled)
        click(payment.dataBinding.payButton)
        // the request's drop-off is the address the geocoder gives for the partner's point
        assertEquals("Atatürk Bulvarı, Çankaya/Ankara, Türkiye", payment.viewModel.secondAddressText.get())
        val done = allViews(sheet("DialogBottomSheetFragment")).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(done.contains(payment.getString(R.string.help_is_being_prepared)))
        // The dashboard's home finds the open request and goes on to its live tracking.
        assertTrue(tapText(sheet("DialogBottomSheetFragment"), payment.getString(R.string.start_tracking_live_help)) is TrackingActivity)
    }

    @Test
    fun trackingShowsTheHelpersStepsOnRefresh() {
        val payment = click(lockoutSummary().dataBinding.actionButton) as PaymentActivity
        fillCard(payment, "4543600000000003")
        click(payment.dataBinding.payButton)
        val tracking = tapText(sheet("DialogBottomSheetFragment"), payment.getString(R.string.start_tracking_live_help)) as TrackingActivity
        // Moves the backend's case on; the view model's searchText names which case.
        backend.advanceRsaCase(tracking.viewModel.searchText)
        // The confirm button refreshes the tracking, which lists its steps in a status sheet.
        click(tracking.dataBinding.confirmButton)
        val steps = allViews(sheet("TrackingStatusFragment")).filterIsInstance<RecyclerView>().first().adapter as TrackingHistoryAdapter
        // After one move, the first two of the five steps are active.
        assertEquals(listOf(true, true, false, false, false), steps.histories.map { it.isActive })
    }

    @Test
    fun refusedCardShowsItsMessageAndStaysOnPayment() {
        val payment = click(lockoutSummary().dataBinding.actionButton) as PaymentActivity
        fillCard(payment, "4543600000000004")
        // A refused card leaves the payment screen in place.
        assertTrue(click(payment.dataBinding.payButton) is PaymentActivity)
        val dialog = allViews(sheet("DialogBottomSheetFragment")).filterIsInstance<TextView>().map { it.text.toString() }
        // The dialog shows the message text given for the refusal.
        assertTrue(dialog.toString(), dialog.contains("Kart numarası geçersiz."))
    }

    @Test
    fun threeDSecureCardIsConfirmedOnItsPageBeforeTheRequest() {
        val payment = click(lockoutSummary().dataBinding.actionButton) as PaymentActivity
        fillCard(payment, "5406670000000009")
        click(payment.dataBinding.payButton)
        val page = payment.dataBinding.wvThreeD
        // This card shows a page in the web view instead of creating the request at once.
        assertTrue(page.isShown)
        // The card holder confirms on the bank's page: the page's form posts to the server, and
        // the web view reports the page it was sent on to.
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        // The hidden token and the form's action are read from the page; each !! fails the test if
        // the page lacks them.
        val token = Regex("name=\"token\" value=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val form = URL(Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header still names the page the server sends
        // the browser on to.
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("token=$token&action=confirm".toByteArray()) }
        val next = form.getHeaderField("Location")
        assertTrue(next, next.contains("PaymentSuccess"))
        // Reports that page as finished, as the web view would after the redirect; this lets the
        // payment screen go on and create the request.
        page.webViewClient.onPageFinished(page, next)
        settle()
        val done = allViews(sheet("DialogBottomSheetFragment")).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(done.contains(payment.getString(R.string.help_is_being_prepared)))
    }
}
