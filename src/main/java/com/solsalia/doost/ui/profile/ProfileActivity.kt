/*
 * Lets the user view and edit their profile: the tckn field, name, surname, email, gender, birth
 * date, city, district and profile picture. initData fills view-model fields from the personal
 * info kept in preferences. initViews observes the view model's results, and observeData wires
 * clicks to two mode-switched helper classes that reach back into the activity's maps and lists.
 * City and district choices pass through cityIdMap and districtIdMap into customerParams, which
 * validateAndSubmit checks before copying them into blankPersonalInfo and submitting. Picked
 * pictures arrive in onActivityResult, are stored as Base64 and uploaded, and a successful upload
 * causes a resubmit from the cache.
 */
package com.solsalia.doost.ui.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.analytics.Resource
import app.databinding.ProfileEditBinding
import app.di.provider.order.BirthDateListener
import app.di.provider.order.ProfileEditViewModel
import app.di.provider.order.ProfileEmptyCallback
import app.di.provider.order.ProfileRefreshAction
import app.ui.base.BaseActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.intent.IntentBuilder
import app.ui.navigation.transition.DefaultTransition
import app.ui.util2.addSpanToText
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.showChoiceDialog
import app.ui.util2.showSnackbar
import app.util.call
import app.util.hideKeyboard
import app.util.observeNonNull
import app.util.parseDate
import app.util.showKeyboard
import app.util.toStringLocaleDate
import timber.log.Timber

import com.solsalia.doost.R
import com.solsalia.doost.component.datepicker.DatePickerDialog
import com.solsalia.doost.data.model.request.CreatePicture
import com.solsalia.doost.data.model.response.ContactType
import com.solsalia.doost.ui.dashboard.account.ProfileUpdateState
import com.solsalia.doost.ui.removeaccount.RemoveAccountActivity
import com.github.dhaval2404.imagepicker.ImagePicker

import java.io.ByteArrayOutputStream
import java.text.Collator
import java.util.Collections
import java.util.Locale

/**
 * The result of a save depends on how it was started. A save from back navigation finishes the
 * activity with a result, while a save in other cases keeps the screen open and shows a snackbar.
 */
class ProfileActivity : BaseActivity<ProfileEditViewModel>() {

    override fun getViewModelClass() = ProfileEditViewModel::class.java

    companion object {
        /**
         * Index of the key read from a filtered city or district map. filterValues keeps every id
         * whose name matches, so when names repeat, whichever id comes first in the map's
         * iteration order is used.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds at most one CreatePicture, built in onActivityResult from the last picked image and
     * handed to createPicture.
     */
    private var pictures: List<CreatePicture>? = null
    /**
     * Base64 text of the last picked image after JPEG compression. It is also written to
     * preferences as the profile picture.
     */
    private var pictureBase64: String? = null

    /**
     * The picture shown, as stored in preferences.
     */
    var profilePicture: String? = null

    /**
     * Set to true when the toolbar back button or the unsaved-changes dialog is used. When true, a
     * successful update returns RESULT_OK and closes the activity instead of showing a snackbar.
     */
    private var launchedForResult = false
    lateinit var dataBinding: ProfileEditBinding

    /**
     * Maps each city id, kept as a string, to its name. A chosen name is turned back into an id
     * with filterValues. While this map is empty, a city click calls loadAllCities instead of
     * opening the dialog.
     */
    private val cityIdMap = hashMapOf<String, String>()
    /**
     * Same id-to-name map for the districts of the last loaded city. It is rebuilt on each
     * successful districtsResult.
     */
    private val districtIdMap = hashMapOf<String, String>()
    /**
     * Sorted names shown in the city dialog. The dialog's which index points into this list, so
     * the list must not change while the dialog is open.
     */
    private val cityNames = arrayListOf<String>()
    private val districtNames = arrayListOf<String>()
    /**
     * Holds a single id-to-name entry for the chosen city, or is empty. The district click uses
     * its emptiness to decide whether a city is already set.
     */
    private var selectedCity: Map<String, String> = HashMap()
    private var selectedDistrict: Map<String, String> = HashMap()
    /**
     * Reloaded from the Gender string array on each gender click. The gender listener reads the
     * chosen label from it, so it must be set before that dialog is shown.
     */
    var genderNames: Array<String>? = null

    /**
     * Inflates the layout through data binding, keeps the binding, and gives its root view to the
     * base class.
     */
    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup? {
        DataBindingUtil.setContentView<ProfileEditBinding>(this@ProfileActivity,
                R.layout.activity_profile).also {
            dataBinding = it
        }
        return dataBinding.rootProfile
    }

    override fun initViews() {

        // After a picture upload succeeds, the first returned picture id goes onto the cached
        // customer. The cached info is then submitted again, so the profile points at the new
        // picture.
        viewModel.pictureResult.observeNonNull(this) {
            when (it.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        viewModel.cachedPersonalInfo?.customer?.pictureId = it.data.pictureId!![0]
                        viewModel.submitPersonalInfo(useCache = true)
                        viewModel.updateState = ProfileUpdateState.UPDATE
                    }
                }
                Resource.Status.ERROR -> {}
                Resource.Status.FAILED -> {}
                else -> {}
            }
        }

        // On success, when the submit came from typed edits rather than the cache, the cache takes
        // the customer from blankPersonalInfo. If an email change was recorded, the new address is
        // also written into the cached EMAIL contact.
        viewModel.updateResult.observeNonNull(this) {
            when (it.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    if (!viewModel.useCachedInfo) {
                        viewModel.cachedPersonalInfo!!.customer = viewModel.blankPersonalInfo.customer
                        viewModel.changedEmailContact?.contactContent?.let { email -> viewModel.cachedPersonalInfo!!.contacts!!.firstOrNull { x -> x.contactType == ContactType.EMAIL.value }?.contactContent = email }
                    }

                    viewModel.updateState = ProfileUpdateState.UPDATE

                    // Only a save started from back navigation sends the state with flag true and
                    // closes the screen. Any other save sets flag false and stays open.
                    if (launchedForResult) {
                        viewModel.updateState.flag = true
                        Intent().apply {
                            val bundle = Bundle().apply {
                                // Callers read the ProfileUpdateState parcelable under this key.
                                putParcelable("profile_updated", viewModel.updateState)
                            }
                            putExtras(bundle)
                            setResult(Activity.RESULT_OK, this)
                            finish()
                        }
                    } else {
                        viewModel.updateState.flag = false
                        dataBinding.rootProfile.showSnackbar(
                                getString(R.string.your_information_success),
                                R.drawable.ic_check_circle,
                                ProfileRefreshAction(this)
                        )
                    }
                }
                Resource.Status.ERROR -> {}
                Resource.Status.FAILED -> {}
                else -> {}
            }
        }

        viewModel.districtsResult.observeNonNull(this) {
            when (it.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        // districtNames and districtIdMap are both cleared before refilling, so ids
                        // from an earlier city do not stay in the map.
                        districtNames.clear()
                        districtIdMap.clear()
                        // Each entry holds the district id as its first key and the name as its
                        // first value. For example, an entry "12" to "A" stores 12→A in
                        // districtIdMap and adds A to districtNames.
                        for (i in it.data) {
                            districtIdMap[i.keys.first()] = i[i.keys.first()]!!
                            districtNames.add(i.values.first())
                        }
                        // The PRIMARY strength makes the order ignore case and accent differences,
                        // so names differing only in those sort together.
                        Collections.sort(districtNames, Collator.getInstance(Locale("tr-TR")).apply {
                            strength = Collator.PRIMARY
                        })
                    }
                    // isSubmitting is set only by a district click made without a city chosen in
                    // this session. In that case the dialog opens once when the districts arrive,
                    // and the flag is reset. District loads started by a city choice do not open
                    // it.
                    if (viewModel.isSubmitting) {
                        showDistrictDialog()
                        viewModel.isSubmitting = false
                    }
                }
                Resource.Status.ERROR -> {}
                Resource.Status.FAILED -> {}
                else -> {}
            }
        }

        viewModel.citiesResult.observeNonNull(this) {
            when (it.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        // cityIdMap takes only the first key of each entry, while cityNames takes
                        // all of its values.
                        for (i in it.data) {
                            cityIdMap[i.keys.first()] = i[i.keys.first()]!!
                            cityNames.addAll(i.values)
                        }
                        Collections.sort(cityNames, Collator.getInstance(Locale("tr-TR")).apply {
                            strength = Collator.PRIMARY
                        })
                    }
                    // The dialog opens on every successful result. A city click requests the load
                    // whenever cityIdMap is empty.
                    showCityDialog()
                }
                Resource.Status.ERROR -> {}
                Resource.Status.FAILED -> {
                    // A failed city load leaves through onBackPressed, which may show the
                    // unsaved-changes dialog first.
                    onBackPressed()
                }

                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        // Personal info from preferences becomes the view model's cache. The fields set below
        // start from it, and so does later change detection.
        viewModel.cachedPersonalInfo = preferenceHelper.personalInfo
        showProfilePicture()

        // Gender code 1 shows the woman label and 2 the male label. Any other value, null
        // included, shows the choose-field prompt.
        viewModel.firstAddressField.set(
            when (viewModel.cachedPersonalInfo?.customer?.gender) {
                1 -> getString(R.string.woman)
                2 -> getString(R.string.male)
                else -> getString(R.string.common_choose_field)
            }
        )

        /** set birth date **/
        viewModel.secondAddressField.set(
            viewModel.cachedPersonalInfo?.customer?.birthDate?.let {
                // A birth date starting with this fixed prefix shows the choose-field prompt. Any
                // other date is parsed and shown in the device's locale format.
                if (it.startsWith("0001-01-01"))
                    getString(R.string.common_choose_field)
                else
                    toStringLocaleDate(parseDate(it), this)
            } ?: getString(R.string.common_choose_field)
        )

        // Only the call-us substring becomes a clickable, primary-colored span that runs
        // phoneClickListener. LinkMovementMethod lets that span receive taps.
        val callUsText = SpannableStringBuilder(getString(R.string.call_us_for_change_phone))
        addSpanToText(
            callUsText,
            getString(R.string.call_us),
            addClick = true,
            clickListener = phoneClickListener,
            color = ContextCompat.getColor(this, R.color.colorPrimary)
        )
        dataBinding.tvCallUs.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvCallUs.setText(callUsText, TextView.BufferType.SPANNABLE)

        // TYPE_CLASS_NUMBER gives the tckn field a numeric keyboard.
        dataBinding.etTckn.binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        dataBinding.emailInput.binding.editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun observeData() {

        // ClickHandler modes are 0 for the photo picker, 1 for the gender dialog, 2 for remove
        // account, 3 for the city and 4 for the district.
        dataBinding.addPhotoLayout.setSafeOnClickListener(ClickHandler(0, this))

        dataBinding.toolbar.binding.imgLeft.setOnClickListener {
            // The toolbar back button validates and submits when something changed; otherwise
            // it leaves the screen as a normal back press does.
            launchedForResult = true
            if (viewModel.hasChanges()) validateAndSubmit() else onBackPressed()
        }

        dataBinding.etGender.binding.editText.setSafeOnClickListener(ClickHandler(1, this))

        dataBinding.etBirthDate.binding.editText.setSafeOnClickListener {
            hideKeyboard(this)
            // The picker opens with customerParams.birthDate as its input and is given a
            // BirthDateListener built on this activity.
            DatePickerDialog(
                context = this@ProfileActivity
            ).show(
                viewModel.customerParams.birthDate,
                BirthDateListener(this)
            )
        }

        dataBinding.removeAccountText.setSafeOnClickListener(ClickHandler(2, this))

        dataBinding.lytCity.binding.editText.setSafeOnClickListener(ClickHandler(3, this))

        dataBinding.lytDistrict.binding.editText.setSafeOnClickListener(ClickHandler(4, this))
    }

    /**
     * One listener class serves five views, switched by mode. Each branch casts owner back to
     * ProfileActivity, and an unknown mode throws IllegalStateException through error().
     */
    private class ClickHandler(private val mode: Int, val owner: Any) : (android.view.View) -> Unit {
        override fun invoke(view: android.view.View) {
            when (mode) {
                0 -> {
                    val owner = owner as ProfileActivity
                    // The picker is set up with crop, compress(1024) and maxResultSize(1080,
                    // 1080). Its result comes back through onActivityResult.
                    ImagePicker.with(owner)
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start()
                }
                1 -> {
                    val owner = owner as ProfileActivity
                    owner.genderNames = owner.resources.getStringArray(R.array.Gender)
                    owner.showChoiceDialog(
                        options = owner.genderNames!!,
                        preselectedIndex = owner.viewModel.cachedPersonalInfo?.customer?.gender?.let { it - 1 } ?: -1,
                        title = owner.getString(R.string.gender_title),
                        dialogListener = owner.genderDialogListener
                    )
                }
                2 -> {
                    val owner = owner as ProfileActivity
                    IntentBuilder(owner, RemoveAccountActivity::class.java).apply {
                        withAnimation(DefaultTransition())
                    }.build().start()
                }
                3 -> {
                    val owner = owner as ProfileActivity
                    // The first tap loads cities, and their observer opens the dialog. Later taps
                    // reuse the lists already loaded.
                    if (owner.cityIdMap.isEmpty()) {
                        owner.viewModel.loadAllCities()
                    } else
                        owner.showCityDialog()
                }
                4 -> {
                    val owner = owner as ProfileActivity

                    // With a city chosen in this session, the district dialog opens at once.
                    // Otherwise, if no districts are loaded and the saved address of type 2 has a
                    // district id above 0, that city's districts are loaded and the dialog opens
                    // when they arrive. selectedCity is also filled from the address. In every
                    // other case, a snackbar asks for a city first.
                    if (owner.selectedCity.isNotEmpty())
                        owner.showDistrictDialog()
                    else {
                        if (owner.districtNames.isEmpty()) {
                            val districtId = owner.viewModel.cachedPersonalInfo?.address?.firstOrNull { it.addressType == 2 }?.districtId
                            if (districtId != null && districtId > 0) {
                                owner.viewModel.cachedPersonalInfo?.address?.firstOrNull { it.addressType == 2 }?.let { address ->
                                    address.cityId?.let { owner.viewModel.loadDistricts(it) }
                                    owner.viewModel.isSubmitting = true
                                    owner.selectedCity = hashMapOf(
                                        Pair(address.cityId.toString(), address.cityName.toString())
                                    )
                                }
                                // Leaves invoke so the snackbar below is not shown while districts
                                // load.
                                return
                            }
                        }
                        owner.dataBinding.rootProfile.showSnackbar(
                            owner.getString(R.string.first_choose_city),
                            R.drawable.ic_warning,
                            ProfileEmptyCallback
                        )
                    }
                }
                else -> error("Handler index can not be: $mode")
            }
        }
    }

    /**
     * Decodes the Base64 picture from preferences into imgProfile. With no stored picture,
     * imgProfile is hidden and the add-photo image is shown.
     */
    private fun showProfilePicture() {
        profilePicture = preferenceHelper.profilePicture

        if (profilePicture.isNullOrEmpty()) {
            dataBinding.imgProfile.visibility = View.GONE
            dataBinding.addPhotoImage.visibility = View.VISIBLE
        } else {
            val imageBytes = Base64.decode(profilePicture!!, Base64.DEFAULT)
            dataBinding.imgProfile.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
            dataBinding.imgProfile.visibility = View.VISIBLE
        }
    }

    /**
     * The three dialog listeners share one class switched by mode: 0 is city, 1 is district and 2
     * is gender. Each is kept as a field, so every showing of a dialog reuses the same instance.
     */
    private val genderDialogListener = DialogChoiceListener(mode = 2, owner = this)

    private val cityDialogListener = DialogChoiceListener(mode = 0, owner = this)
    private val districtDialogListener = DialogChoiceListener(mode = 1, owner = this)

    /**
     * Passing -1 shows the list with no city preselected, whatever was chosen before.
     */
    private fun showCityDialog() {
        showChoiceDialog(
            options = cityNames.toTypedArray(),
            preselectedIndex = -1,
            title = getString(R.string.city),
            positiveText = getString(R.string.ok),
            dialogListener = cityDialogListener
        )
    }

    private fun showDistrictDialog() {
        showChoiceDialog(
            options = districtNames.toTypedArray(),
            preselectedIndex = -1,
            title = getString(R.string.district),
            positiveText = getString(R.string.ok),
            dialogListener = districtDialogListener,
        )
    }

    /**
     * Runs call when the call-us span is tapped.
     */
    private val phoneClickListener = android.view.View.OnClickListener { call("900000000000") }

    private class DialogChoiceListener(private val mode: Int, val owner: Any) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (mode) {
                0 -> {
                    val owner = owner as ProfileActivity
                    // The chosen name is looked up by value in cityIdMap. For example, which = 3
                    // takes cityNames[3], and the first matching key, parsed to Int, loads that
                    // city's districts and fills customerParams.cityID.
                    owner.selectedCity = owner.cityIdMap.filterValues { it == owner.cityNames[which] }
                    if (owner.selectedCity.isNotEmpty()) {
                        val cityId = owner.selectedCity.keys.toList()[DEFAULT_INDEX].toInt()
                        owner.viewModel.loadDistricts(cityId)
                        owner.viewModel.customerParams.city = owner.cityNames[which]
                        owner.viewModel.customerParams.cityID = cityId
                    }

                    dialog.dismiss()

                    // Choosing a city always clears the district name and id, even when the same
                    // city is picked again, so the later check on city and district forces
                    // a new district choice.
                    owner.viewModel.cityLineField.set("")
                    owner.viewModel.customerParams.district = null
                    owner.viewModel.customerParams.districtID = null
                    // addressLineField shows the city name, while cityLineField holds the district
                    // name that mode 1 sets.
                    owner.viewModel.addressLineField.set(owner.cityNames[which])
                }
                1 -> {
                    val owner = owner as ProfileActivity
                    dialog.dismiss()
                    // The name picked from districtNames is mapped back to its id. The key must be
                    // a numeric string for toInt to succeed.
                    owner.selectedDistrict = owner.districtIdMap.filterValues { it == owner.districtNames[which] }
                    owner.viewModel.cityLineField.set(owner.districtNames[which])
                    owner.viewModel.customerParams.district = owner.districtNames[which]
                    owner.viewModel.customerParams.districtID = owner.selectedDistrict.keys.toList()[DEFAULT_INDEX].toInt()
                }
                2 -> {
                    val owner = owner as ProfileActivity
                    owner.viewModel.firstAddressField.set(owner.genderNames!![which])

                    // Index 0 becomes gender code 1 and any other index becomes 2, matching the
                    // labels set in initData.
                    if (which == 0) {
                        owner.viewModel.customerParams.gender = 1
                    } else {
                        owner.viewModel.customerParams.gender = 2
                    }

                    hideKeyboard(owner)
                    dialog.dismiss()
                }
                else -> error("Dialog index can not be: $mode")
            }
        }

    }

    /**
     * Checks customerParams in a fixed order and shows only the first failure, then stops. Only
     * when every check passes and hasChanges is true are the params copied into blankPersonalInfo
     * and submitted. The updateResult observer then decides between closing and showing the
     * snackbar.
     */
    private fun validateAndSubmit() {
        hideKeyboard(this)
        dismissProgress()

        // A TCKN of 1 to 10 characters is incomplete
        if (1 <= viewModel.customerParams.tckn?.length ?: 0 && 10 >= viewModel.customerParams.tckn?.length ?: 0) {
            // A null tckn counts as length 0 and passes, as does an empty one. For example, a
            // length of 10 is rejected, and 11 or more is not checked here.
            showFieldError(getString(R.string.tckn_error_msg), dataBinding.etTckn.binding.editText)
            return
        }

        if (viewModel.customerParams.firstName.isNullOrEmpty()) {
            showFieldError(getString(R.string.please_enter_name), dataBinding.etName.binding.editText)
            return
        }

        // firstName is known to be non-empty at this point, so !! cannot throw. A single character
        // is rejected.
        if (viewModel.customerParams.firstName!!.length < 2) {
            showFieldError(
                getString(R.string.form_field_char_count_message, getString(R.string.name_)),
                dataBinding.etName.binding.editText,
            )
            return
        }

        if (viewModel.customerParams.lastName.isNullOrEmpty()) {
            showFieldError(getString(R.string.please_enter_surname), dataBinding.etSurname.binding.editText)
            return
        }

        if (viewModel.customerParams.lastName!!.length < 2) {
            showFieldError(
                getString(R.string.form_field_char_count_message, getString(R.string.surname_)),
                dataBinding.etSurname.binding.editText,
            )
            return
        }

        if (viewModel.customerParams.email.isNullOrEmpty()) {
            showFieldError(getString(R.string.please_enter_email), dataBinding.emailInput.binding.editText)
            return
        }

        // The email is non-empty at this point, and Patterns.EMAIL_ADDRESS rejects text without a
        // valid local@domain form.
        if (!viewModel.customerParams.email.let { it != null && !TextUtils.isEmpty(it) && Patterns.EMAIL_ADDRESS.matcher(it).matches() }) {
            showFieldError(getString(R.string.please_enter_correct_email), dataBinding.emailInput.binding.editText)
            return
        }

        // A city without a district is rejected, but a district without a city is not checked. The
        // null view means the dialog's OK button focuses no field.
        if (!viewModel.customerParams.city.isNullOrEmpty() && viewModel.customerParams.district.isNullOrEmpty()) {
            showFieldError(getString(R.string.district_area_empty), null)
            return
        }

        if (viewModel.hasChanges()) {
            with(viewModel) {

                var submitEmail: String?
                blankPersonalInfo.run {
                    // Only non-null params overwrite customer fields, so a field the user never
                    // set keeps its cached value.
                    customer = cachedPersonalInfo?.customer
                    customer?.run {
                        customerParams.tckn?.let { tckID = it }
                        customerParams.firstName?.let { firstName = it }
                        customerParams.lastName?.let { lastName = it }
                        customerParams.birthDate?.let { birthDate = it }
                        customerParams.gender?.let { gender = it.toInt() }
                    }
                    // Only the first address with addressType 2 receives the city and district
                    // values.
                    address?.firstOrNull { it.addressType == 2 }?.also {
                        customerParams.city?.let { cityName -> it.cityName = cityName }
                        customerParams.cityID?.let { cityId -> it.cityId = cityId.toInt() }
                        customerParams.district?.let { districtName -> it.districtName = districtName }
                        customerParams.districtID?.let { districtId -> it.districtId = districtId.toInt() }
                    }
                }
                cachedPersonalInfo?.let {
                    // The typed email goes into the cached EMAIL contact. changedEmailContact is
                    // set only when it differs from the email stored in preferences, and the
                    // update observer copies it back on success.
                    it.contacts?.firstOrNull { it.contactType == ContactType.EMAIL.value }?.also {
                        it.contactContent = customerParams.email.toString()
                        submitEmail = customerParams.email
                        if (submitEmail != preferenceHelper.personalInfo?.contacts?.firstOrNull { it.contactType == ContactType.EMAIL.value }?.contactContent) {
                            viewModel.changedEmailContact = it
                        }
                    }
                }

                // Passes useCache = false, while the picture flow in initViews passes true.
                submitPersonalInfo(useCache = false)
            }
        }

    }

    /**
     * Shows a warning dialog whose OK button focuses the given field and opens the keyboard. When
     * view is null, the button only closes the dialog.
     */
    private fun showFieldError(text: String, view: View?) {
        showDialog(
            DialogViewEntity(
                title = getString(R.string.warning),
                message = text,
                firstBtnName = getString(R.string.ok),
                firstBtnTask = {
                    if (view != null) {
                        view.requestFocus()
                        showKeyboard(this)
                    } }
                )
        )
    }

    /**
     * With unsaved changes, a dialog offers to save through validateAndSubmit or to leave without
     * saving. Without changes, the result intent carries the update state with flag false before
     * the screen closes.
     */
    override fun onBackPressed() {
        if (viewModel.hasChanges()) {
            DialogViewEntity(
                title = getString(R.string.warning),
                message = getString(R.string.profile_save_changed_message),
                firstBtnName = getString(R.string.profile_save_changed_first_btn),
                secondBtnName = getString(R.string.profile_save_changed_second_btn),
                firstBtnTask = { validateAndSubmit() },
                secondBtnTask = { super.onBackPressed() }
            ).also {
                    // Set before the dialog is shown, so that a save chosen there closes the
                    // activity with a result once it succeeds.
                    launchedForResult = true
                    this@ProfileActivity.showDialog(it)
            }
        } else {
            viewModel.updateState.flag = false
            Intent().apply {
                val bundle = Bundle().apply {
                    putParcelable("profile_updated", viewModel.updateState)
                }
                putExtras(bundle)
                setResult(Activity.RESULT_OK, this)
            }
            super.onBackPressed()
        }
    }

    /**
     * A RESULT_OK result is read as a picked image. Its URI becomes a bitmap that is
     * JPEG-compressed at quality 25, Base64 encoded, saved to preferences and shown, then uploaded
     * as a single CreatePicture. ImagePicker errors are logged, and any other result code logs a
     * cancel message with priority 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        when (resultCode) {
            Activity.RESULT_OK -> {
                val uri: Uri? = data?.data
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 25, bytes)
                pictureBase64 = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                pictureBase64?.let {
                    preferenceHelper.profilePicture = pictureBase64
                    showProfilePicture()
                }

                val pictureObj: CreatePicture? = pictureBase64?.let {
                    CreatePicture(it, getString(R.string.profile), 1)
                }
                pictures = pictureObj?.let { listOf(it) }
                // The upload runs only when a picture was encoded. The pictureResult observer in
                // initViews handles its success.
                if (!pictures.isNullOrEmpty())
                    pictures?.let {
                        viewModel.createPicture(it)
                    }
            }

            ImagePicker.RESULT_ERROR -> {
                Timber.e(ImagePicker.getError(data))
            }
            else -> {
                val message = "Task cancelled."
                val contexts = emptyArray<Any>()
                Timber.log(5, null as Throwable?, message, *contexts)
            }
        }


    }


}
