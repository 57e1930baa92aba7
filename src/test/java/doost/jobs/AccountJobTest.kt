package doost.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.provider.payment.RateUsBottomSheet
import app.ui.dialog.sheet.DialogBottomSheet
import com.google.gson.JsonObject
import com.solsalia.doost.R
import com.solsalia.doost.ui.about.AboutDoostActivity
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.contactus.ContactUsActivity
import com.solsalia.doost.ui.dashboard.DashboardActivity
import com.solsalia.doost.ui.faq.FAQActivity
import com.solsalia.doost.ui.help.HelpActivity
import com.solsalia.doost.ui.myrequests.MyRequestsActivity
import com.solsalia.doost.ui.notificationsettings.NotificationSettingsActivity
import com.solsalia.doost.ui.onboarding.OnBoardingActivity
import com.solsalia.doost.ui.profile.ProfileActivity
import com.solsalia.doost.ui.removeaccount.RemoveAccountActivity
import com.solsalia.doost.ui.removeaccountcomplete.RemoveAccountCompleteActivity
import com.solsalia.doost.ui.requestdetail.RequestDetailActivity
import com.solsalia.doost.ui.reviews.ReviewsActivity
import doost.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** C: the account tab and the screens it opens. */
class AccountJobTest : JobTest() {

    // ------------------------------------------------------------------ helpers

    /** A field of an object by name (the screens' private bindings, the backend's state). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T {
        var type: Class<*>? = javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }

    /** A view of the screen's data binding, by the binding's field name. */
    private fun bound(name: String, activity: Activity = AppHost.current()): View =
        activity.field<Any>("dataBinding").field(name)

    /** The text field inside one of the app's DoostEditText views. */
    private fun input(view: View): EditText = view.field<Any>("binding").field("editText")

    /** The backend's record of the customer with this phone. */
    private fun customer(phone: String = "5321112233"): Any? = backend.field<Map<String, Any>>("byPhone")[phone]

    /** Signs in and opens the account tab of the dashboard. */
    private fun openAccount(phone: String = "5321112233"): Activity {
        signIn(phone)
        return click(R.id.account_fragment)
    }

    /** Taps the row of the account menu (or a list) that shows this text. */
    private fun row(text: String): Activity = tapText(AppHost.current().window.decorView, text)

    /** The row at this position of a list, as laid out on the screen. */
    private fun rowAt(list: RecyclerView, position: Int = 0): View =
        list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position: ${list.childCount} rows of ${list.adapter?.itemCount}")

    /** Picks the item of a dialog's list that shows this text. */
    private fun choose(dialog: AlertDialog, text: String): Activity =
        click(allViews(dialog.listView).filterIsInstance<TextView>().first { it.text.toString() == text })

    /** Opens the profile from the account tab by tapping the user's name. */
    private fun openProfile(name: String = "Ayşe"): ProfileActivity =
        tapText(AppHost.current().window.decorView, name) as ProfileActivity

    /** Signs up a new user with this phone from the start and opens the account tab. */
    private fun signUpAndOpenAccount(phone: String): Activity {
        val signUp = signIn(phone)
        val (name, surname, email) = views<EditText>(signUp)
        type(name, "Zeynep")
        type(surname, "Kaya")
        type(email, "zeynep.kaya@mail.example")
        click(views<View>(signUp).first { it.javaClass.simpleName == "DoostButton" })
        return click(R.id.account_fragment)
    }

    private fun back(): Activity {
        AppHost.current().onBackPressed()
        return settle()
    }

    /** The app's confirmation sheet (DialogBottomSheet) on the screen on top. */
    private fun dialogSheet(): DialogBottomSheet =
        (AppHost.current() as FragmentActivity).supportFragmentManager.findFragmentByTag("DialogBottomSheetFragment") as DialogBottomSheet

    private fun fragmentTexts(fragment: Fragment): List<String> =
        allViews(fragment.requireView()).filterIsInstance<TextView>().map { it.text.toString() }



    /** The account tab shows the user and its menu opens the screens; logout ends the session. */
    @Test
    fun accountTabShowsUserAndMenuAndLogsOut() {
        assertTrue(openAccount() is DashboardActivity)
        val shown = texts()
        assertTrue(shown.toString(), shown.contains("Ayşe") && shown.contains("Yılmaz"))
        assertTrue(shown.indexOf("Ayşe") < shown.indexOf("Yılmaz"))
        assertTrue(row("Bildirim Ayarları") is NotificationSettingsActivity)
        back()
        assertTrue(row("Değerlendirmeler") is ReviewsActivity)
        back()
        row("Paylaş")
        val share = AppHost.nextIntentForOtherApp()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.solsalia.doost"))
        assertTrue(row("Çıkış Yap") is OnBoardingActivity)
        assertTrue(backend.field<Map<String, Any>>("sessions").values.none { it === customer() })
        assertTrue(launch() is OnBoardingActivity)
    }


    /** The profile edits name and e-mail and the city, then the account tab shows the new name. */
    @Test
    fun profileSavesNameEmailAndCity() {
        openAccount()
        val profile = openProfile()
        val labels = with(profile.dataBinding) {
            mapOf(etName to R.string.hint_name, etSurname to R.string.hint_surname, etTckn to R.string.hint_tckn,
                birthDateInput to R.string.hint_phone, emailInput to R.string.hint_email, etGender to R.string.gender_title,
                etBirthDate to R.string.hint_birth_date, lytCity to R.string.city, lytDistrict to R.string.district)
        }
        labels.forEach { (field, label) -> assertEquals(string(label), field.binding.inputLayout.hint.toString()) }
        assertEquals(listOf("Ayşe", "Yılmaz", string(R.string.woman)),
            listOf(profile.dataBinding.etName, profile.dataBinding.etSurname, profile.dataBinding.etGender).map { input(it).text.toString() })
        type(input(profile.dataBinding.etName), "Ayşegül")
        type(input(profile.dataBinding.emailInput), "aysegul@mail.example")
        click(input(profile.dataBinding.lytCity))
        val cities = ShadowDialog.getLatestDialog() as AlertDialog
        choose(cities, "Ankara")
        click(input(profile.dataBinding.lytDistrict))
        val districts = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(districts !== cities)
        choose(districts, "Keçiören")
        assertTrue(click(profile.dataBinding.toolbar.binding.imgLeft) is DashboardActivity)
        val c = customer()!!
        assertEquals("Ayşegül", c.field<String>("firstName"))
        assertEquals("aysegul@mail.example", c.field<String>("email"))
        val address = c.field<com.google.gson.JsonArray>("addresses")[0] as JsonObject
        assertEquals(6, address.get("cityId").asInt)
        assertEquals(602, address.get("districtId").asInt)
        assertTrue(texts().toString(), texts().contains("Ayşegül"))
    }

    /** With nothing changed, the toolbar's back arrow leaves the profile. */
    @Test
    fun profileBackArrowWithoutChangesLeaves() {
        openAccount()
        val profile = openProfile()
        assertTrue(click(profile.dataBinding.toolbar.binding.imgLeft) is DashboardActivity)
        assertTrue(profile.isFinishing)
    }

    /** A malformed e-mail or a one-letter name is refused with its message, and nothing is sent. */
    @Test
    fun profileRefusesBadEmailAndShortName() {
        openAccount()
        val profile = openProfile()
        type(input(profile.dataBinding.emailInput), "aysegul@")
        click(profile.dataBinding.toolbar.binding.imgLeft)
        assertTrue(fragmentTexts(dialogSheet()).contains(string(R.string.please_enter_correct_email)))
        click(dialogSheet().dataBinding.confirmButton)
        type(input(profile.dataBinding.emailInput), "aysegul@mail.example")
        type(input(profile.dataBinding.etName), "A")
        click(profile.dataBinding.toolbar.binding.imgLeft)
        assertTrue(AppHost.current() is ProfileActivity)
        assertTrue(fragmentTexts(dialogSheet()).any { it.contains(string(R.string.name_)) })
        assertEquals("ayse.yilmaz@mail.example", customer()!!.field<String>("email"))
        assertEquals("Ayşe", customer()!!.field<String>("firstName"))
    }

    /** A picture from the gallery goes through the image picker, is uploaded and set on the profile. */
    @Test
    fun profilePhotoIsUploaded() {
        openAccount()
        val profile = openProfile()
        click(profile.dataBinding.addPhotoLayout)
        val picker = choose(ShadowDialog.getLatestDialog() as AlertDialog, "Gallery")
        assertTrue(picker is com.github.dhaval2404.imagepicker.ImagePickerActivity)
        val image = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png")
        image.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val request = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(image)))
        assertTrue(settle() === profile)
        val pictureId = customer()!!.field<String?>("pictureId")
        assertTrue(pictureId != null && backend.field<Map<String, JsonObject>>("pictures").containsKey(pictureId))
        assertEquals(View.VISIBLE, profile.dataBinding.imgProfile.visibility)
    }

    /** For a new user: birth date and gender start unset; the date wheels can be left, then a date, a gender and the city are saved. */
    @Test
    fun newUserProfileTakesBirthDateGenderAndCity() {
        signUpAndOpenAccount("5557778899")
        val profile = openProfile("Zeynep")
        val birthDate = input(profile.dataBinding.etBirthDate)
        assertEquals(string(R.string.common_choose_field), birthDate.text.toString())
        assertEquals(string(R.string.common_choose_field), input(profile.dataBinding.etGender).text.toString())
        click(birthDate)
        val wheels = ShadowDialog.getLatestDialog()
        click(wheels.findViewById<View>(R.id.btn_cancel)!!)
        assertFalse(wheels.isShowing)
        click(birthDate)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!)
        assertTrue(birthDate.text.toString() != string(R.string.common_choose_field))
        click(input(profile.dataBinding.etGender))
        choose(ShadowDialog.getLatestDialog() as AlertDialog, string(R.string.woman))
        click(input(profile.dataBinding.lytCity))
        choose(ShadowDialog.getLatestDialog() as AlertDialog, "İzmir")
        click(input(profile.dataBinding.lytDistrict))
        choose(ShadowDialog.getLatestDialog() as AlertDialog, "Bornova")
        assertTrue(click(profile.dataBinding.toolbar.binding.imgLeft) is DashboardActivity)
        assertEquals("2000-1-1T00:00:00", customer("5557778899")!!.field<String>("birthDate"))
        assertEquals(1, customer("5557778899")!!.field<Int>("gender"))
        val address = customer("5557778899")!!.field<com.google.gson.JsonArray>("addresses")[0] as JsonObject
        assertEquals(listOf(35, 3502), listOf(address.get("cityId").asInt, address.get("districtId").asInt))
    }


    /** The switches show the stored choices, and turning one off saves it. */
    @Test
    fun notificationSettingsLoadAndSave() {
        openAccount()
        val settings = row("Bildirim Ayarları")
        val sms = settings.findViewById<SwitchCompat>(R.id.sc_sms)!!
        val email = settings.findViewById<SwitchCompat>(R.id.sc_email)!!
        assertTrue(sms.isChecked && email.isChecked)
        click(sms)
        assertEquals(listOf(1, 1, 2, 1), customer()!!.field<IntArray>("notification").toList())
        back()
        val again = row("Bildirim Ayarları")
        assertFalse(again.findViewById<SwitchCompat>(R.id.sc_sms)!!.isChecked)
        assertTrue(again.findViewById<SwitchCompat>(R.id.sc_email)!!.isChecked)
    }


    /** Erasing the account from the profile, with a reason, ends at onboarding and removes the account. */
    @Test
    fun removeAccountErasesAndGoesToOnboarding() {
        openAccount()
        val profile = openProfile()
        assertTrue(click(profile.dataBinding.removeAccountText) is RemoveAccountActivity)
        click(bound("eraseAccountContainer"))
        val complete = click(bound("actionButton"))
        assertTrue(complete is RemoveAccountCompleteActivity)
        click(bound("usingAnotherApp"))
        type(input(bound("commentInput")), "Başka uygulama kullanıyorum")
        click(bound("submitButton"))
        val c = customer()
        assertEquals(null, c)
        click(dialogSheet().dataBinding.confirmButton)
        assertTrue(AppHost.current() is OnBoardingActivity)
    }

    /** "Devam" stays grey until a choice; "Hesabımı dondur" freezes the account (state 2) and keeps it. */
    @Test
    fun removeAccountFreezeKeepsAccount() {
        openAccount()
        click(openProfile().dataBinding.removeAccountText)
        assertFalse(bound("actionButton").isEnabled)
        click(bound("deactivateAccountContainer"))
        click(bound("actionButton"))
        click(bound("notUseful"))
        click(bound("submitButton"))
        val c = customer()!!
        assertEquals(2, c.field<Int>("state"))
        val change = c.field<JsonObject>("accountChange")
        assertEquals(2, change.get("accountStateType").asInt)
        click(dialogSheet().dataBinding.confirmButton)
        assertTrue(AppHost.current() is OnBoardingActivity)
    }


    /** The reviews come 10 at a time; scrolling to the end loads the rest once. */
    @Test
    fun reviewsArePaged() {
        openAccount()
        val reviews = row("Değerlendirmeler") as ReviewsActivity
        val list = reviews.findViewById<RecyclerView>(R.id.rv_rates)!!
        repeat(3) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.scrollBy(0, 10000)
            settle()
        }
        assertEquals(13, list.adapter!!.itemCount)
        assertEquals(13, reviews.reviews.map { it.toString() }.distinct().size)
        assertTrue(reviews.hasReachedEnd)
    }


    /** My requests lists the roadside case; its detail shows the plate, the price and no rate button once rated. */
    @Test
    fun myRequestsOpenRequestDetail() {
        openAccount()
        val requests = row("Taleplerim")
        assertTrue(requests is MyRequestsActivity)
        assertTrue(texts().toString(), texts().contains("Çekici & Kurtarma") && texts().contains("950.00 TL"))
        assertFalse(texts().contains(string(R.string.no_requests)))
        val detail = click(rowAt(views<RecyclerView>(requests).first { it.adapter?.itemCount ?: 0 > 0 }))
        assertTrue(detail is RequestDetailActivity)
        assertTrue(texts().toString(), texts().contains("34ABC123") && texts().contains("950.00 TL"))
        assertTrue(texts().containsAll(listOf(R.string.request_case_number, R.string.hint_plate, R.string.amount_paid).map { string(it) }))
        assertEquals(View.GONE, (detail as RequestDetailActivity).dataBinding.saveButton.visibility)
    }

    /** A new user's requests list says there is none. */
    @Test
    fun newUserHasNoRequests() {
        signUpAndOpenAccount("5557778899")
        row("Taleplerim")
        assertTrue(texts().toString(), texts().contains(string(R.string.no_requests)))
    }


    /** Help opens about, FAQ and the legal pages in the browser; contact us sends the message and returns to the dashboard. */
    @Test
    fun helpPagesAndContactUs() {
        openAccount()
        assertTrue(row("Yardım Merkezi") is HelpActivity)
        assertTrue(click(R.id.tv_kvkk) is WebBrowserActivity)
        assertEquals("https://legal.example/aydinlatma-metni", shadowOf(views<WebView>(AppHost.current()).first()).lastLoadedUrl)
        back()
        assertTrue(click(R.id.tv_about_us) is AboutDoostActivity)
        back()
        assertTrue(click(R.id.tv_faq) is FAQActivity)
        assertTrue(click(R.id.tv_how_pricing_works) is WebBrowserActivity)
        assertEquals("https://help.example/ucretlendirme", shadowOf(views<WebView>(AppHost.current()).first()).lastLoadedUrl)
        back()
        back()
        val contact = click(R.id.tv_contact_us)
        assertTrue(contact is ContactUsActivity)
        type(views<EditText>(contact).first(), "Uygulama çok güzel")
        click(bound("submitButton"))
        val messages = backend.field<List<JsonObject>>("messages")
        assertEquals("Uygulama çok güzel", messages.last().get("message").asString)
        click(dialogSheet().dataBinding.confirmButton)
        assertTrue(AppHost.current() is DashboardActivity)
    }

    /** "Gönder" stays grey while empty; a message of spaces is refused, its message shown, and the screen stays. */
    @Test
    fun contactUsBlankMessageShowsError() {
        openAccount()
        row("Yardım Merkezi")
        val contact = click(R.id.tv_contact_us)
        assertFalse(bound("submitButton").isEnabled)
        type(views<EditText>(contact).first(), "   ")
        click(bound("submitButton"))
        assertTrue(AppHost.current() === contact)
        assertTrue(fragmentTexts(dialogSheet()).contains("Mesajınızı yazınız."))
        assertTrue(backend.field<List<JsonObject>>("messages").isEmpty())
    }


    /** A request not rated yet offers the rate-us sheet: stars, then reasons, then the rating is stored. */
    @Test
    fun rateUsSheetSendsStarsAndReasons() {
        // the seeded case starts unrated here
        customer()!!.field<MutableList<JsonObject>>("ratings").removeIf { it.get("content3")?.asString?.isNotEmpty() == true }
        openAccount()
        row("Taleplerim")
        val detail = click(rowAt(views<RecyclerView>(AppHost.current()).first { it.adapter?.itemCount ?: 0 > 0 })) as RequestDetailActivity
        assertEquals(View.VISIBLE, detail.dataBinding.saveButton.visibility)
        click(detail.dataBinding.saveButton)
        val sheet = detail.supportFragmentManager.findFragmentByTag("RateUsBottomSheetDialog") as RateUsBottomSheet
        click(rowAt(sheet.dataBinding.ratingBar, 4))
        click(sheet.dataBinding.actionButton)
        val answers = sheet.dataBinding.rvRatingAnswer
        assertEquals(3, answers.adapter!!.itemCount)
        click(allViews(rowAt(answers, 1)).filterIsInstance<android.widget.CheckBox>().first())
        click(sheet.dataBinding.actionButton)
        val rating = customer()!!.field<List<JsonObject>>("ratings").first()
        val caseId = backend.field<Map<String, Any>>("cases").keys.first()
        assertEquals(caseId, rating.get("content3").asString)
        assertEquals(5.0, rating.get("qualityScore").asDouble, 0.0)
        assertEquals(1, rating.getAsJsonObject("answers").size())
        assertTrue(fragmentTexts(dialogSheet()).contains(string(R.string.rate_us_play_store)))
        tapText(dialogSheet().requireView(), string(R.string.yes))
        assertTrue(AppHost.nextIntentForOtherApp()!!.data.toString().startsWith("market://details"))
        // rated: the detail offers no second rating
        assertEquals(View.GONE, detail.dataBinding.saveButton.visibility)
    }

    /** A low rating (2 stars) is stored without the store prompt; the sheet closes and the detail offers no more rating. */
    @Test
    fun lowRatingClosesSheetWithoutStorePrompt() {
        customer()!!.field<MutableList<JsonObject>>("ratings").removeIf { it.get("content3")?.asString?.isNotEmpty() == true }
        openAccount()
        row("Taleplerim")
        val opened = click(rowAt(views<RecyclerView>(AppHost.current()).first { it.adapter?.itemCount ?: 0 > 0 })) as RequestDetailActivity
        click(opened.dataBinding.saveButton)
        // a turn of the device while the sheet shows closes it and keeps the detail
        AppHost.rotate()
        val detail = settle() as RequestDetailActivity
        assertTrue(detail.supportFragmentManager.findFragmentByTag("RateUsBottomSheetDialog") == null)
        click(detail.dataBinding.saveButton)
        val sheet = detail.supportFragmentManager.findFragmentByTag("RateUsBottomSheetDialog") as RateUsBottomSheet
        click(rowAt(sheet.dataBinding.ratingBar, 1))
        click(sheet.dataBinding.actionButton)
        click(allViews(rowAt(sheet.dataBinding.rvRatingAnswer, 0)).filterIsInstance<android.widget.CheckBox>().first())
        click(sheet.dataBinding.actionButton)
        assertEquals(2.0, customer()!!.field<List<JsonObject>>("ratings").first().get("qualityScore").asDouble, 0.0)
        assertTrue(detail.supportFragmentManager.findFragmentByTag("RateUsBottomSheetDialog") == null)
        assertTrue(detail.supportFragmentManager.findFragmentByTag("DialogBottomSheetFragment") == null)
        assertEquals(View.GONE, detail.dataBinding.saveButton.visibility)
    }
}
