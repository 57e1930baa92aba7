/*
 * Collects standalone helpers and extension functions: view and screen checks, keyboard control,
 * UTC date parsing and formatting, Glide image loading, LiveData observer shorthands, sRGB and
 * linear color conversion, mapping package responses to view entities, RecyclerView diffing,
 * geocoding, network address lookup, and lookups from numeric type codes to drawables and strings.
 * The functions share no state and call each other only in a few places, such as toSafeString
 * using isNull and shouldBeVisible using isVisible. Many of them catch every exception and return
 * a fallback such as null, "" or false instead of throwing.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.solsalia.doost.R
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionProperties
import com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity
import com.solsalia.doost.ui.solvalio.domain.entitiy.SaleInfoViewEntity
import com.solsalia.doost.ui.solvalio.domain.entitiy.SalePropertiesViewEntity
import com.google.android.gms.maps.model.LatLng
import j.a.a.f.loading.LiveDataObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.ui.util2.EmptyAnimatorListener
import app.ui.util2.LambdaObserver
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.NetworkInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow

/**
 * Reads the direction from the resources' configuration, not from the view's own resolved
 * layoutDirection.
 */
fun <T : View> T.isRtl(): Boolean {
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * A null context gives false; otherwise the value comes from a bool resource that can differ by
 * resource qualifiers.
 */
fun isTablet(context: Context?): Boolean = context?.resources?.getBoolean(
    R.bool.super_bottom_sheet_isTablet
) ?: false

// A button only counts as visible when it also has non-blank text.
fun <T : View> T.isVisible(): Boolean {
    // Only the view's own visibility flag is read, so a VISIBLE view inside a GONE parent still
    // returns true.
    return when (this) {
        is Button -> visibility == View.VISIBLE && text.trim().isNotBlank()
        else -> visibility == View.VISIBLE
    }
}

/**
 * Reads the text as UTC with no fractional seconds or zone. DateFormat.parse(String) needs only a
 * matching prefix, so trailing ".SSSZ" from formatIso8601 is ignored and milliseconds are lost.
 * Text that doesn't match throws ParseException.
 */
fun parseDate(strDate: String): Date {
    val formatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    return formatter.parse(strDate)
}

fun loadImage(view: ImageView, url: String?) {
    // A null or empty url leaves the view untouched, so it keeps whatever image it showed before.
    if (!url.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_img_place_holder)
            .into(view)
    }
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, LiveDataObserver(observer))
}

fun <T> LiveData<T>.observeNonNullSafe(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, LambdaObserver(observer))
}

/**
 * Index 0 is the media type, so the search starts at 1. For example, "text/html; charset=UTF-8"
 * gives " charset=UTF-8", which is trimmed and split into ["charset","UTF-8"], returning "UTF-8".
 * The header key and the parameter name are matched case-sensitively. With no match,
 * defaultCharset is returned.
 */
fun getCharset(headers: Map<String, String>, defaultCharset: String?): String? {
    val contentType = headers.get("Content-Type")
    if (contentType != null) {
        val params = contentType.split(";".toRegex()).toTypedArray()
        for (i in 1 until params.size) {
            val pair = params[i].trim { it <= ' ' }.split("=".toRegex()).toTypedArray()
            if (pair.size == 2) if (pair[0] == "charset") return pair[1]
        }
    }
    return defaultCharset
}

/**
 * Lets callers write `disposables += disposable`.
 */
operator fun CompositeDisposable.plusAssign(
    disposable: Disposable
) {
    add(disposable)
}

// Changes the checked state without notifying the listener, then (re)attaches it.
fun SwitchCompat.setCheckedSilently(
    checked: Boolean,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
) {
    // When the state already matches, only the listener is attached. The other branch clears the
    // listener first so the programmatic change doesn't trigger it.
    if (checked == isChecked)
        setOnCheckedChangeListener(onCheckedChangeListener)
    else {
        setOnCheckedChangeListener(null)
        isChecked = checked
        setOnCheckedChangeListener(onCheckedChangeListener)
    }
}

fun shouldBeVisible(layout: DialogActionButtonLayout?): Boolean {
    if (layout == null) {
        return false
    }
    // A null layout is treated as hidden. The checkbox prompt uses the isVisible rule above.
    return layout.visibleButtons.isNotEmpty() || layout.checkBoxPrompt.isVisible()
}

fun showKeyboard(context: Context?) {
    try {
        // A null context makes `!!` throw, which the catch logs, so a null context does nothing.
        // toggleSoftInput toggles, so calling this while the keyboard is shown can hide it.
        val inputMethodManager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } catch (e: Exception) {
        Log.d("KeyboardError", e.message ?: "")
    }
}

/**
 * Converts an sRGB channel value (0.0 - 1.0) to linear space.
 */
fun srgbToLinear(colorChannel: Float): Float {
    // Uses the piecewise sRGB curve: a straight line up to 0.04045, then a 2.4 power. For example,
    // 0.5 becomes (0.555/1.055)^2.4 ≈ 0.214.
    return if (colorChannel <= 0.04045f) colorChannel / 12.92f else ((colorChannel + 0.055f) / 1.055f).pow(2.4f)
}

/**
 * Returns "" for null and also when toString itself throws.
 */
fun toSafeString(o: Any?): String {
    if (!isNull(o)) {
        try {
            return o!!.toString()
        } catch (e: Exception) {
        }
    }
    return ""
}

/**
 * Converts a linear channel value (0.0 - 1.0) back to sRGB space.
 */
fun linearToSrgb(colorChannel: Float): Float {
    // Inverse of srgbToLinear, computed in Double. For example, 0.214^(1/2.4)*1.055-0.055 ≈ 0.5,
    // which returns the input used above.
    return if (colorChannel <= 0.0031308f) {
        colorChannel * 12.92f
    } else {
        (colorChannel.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

/**
 * Copies package-named fields into sale-named ones. The nested info object is rebuilt field by
 * field, and the properties list goes through the list overload below.
 */
fun DoostPackageDetailResponse.toViewEntity(): DoostSaleViewEntity {
    return DoostSaleViewEntity(
        name = name,
        surname = surname,
        customerNo = customerNo,
        cardEndDate = cardEndDate,
        salePlanName = packagePlanName,
        saleStatus = packageStatus,
        startDate = startDate,
        endDate = endDate,
        paidPrice = paidPrice,
        saleInfo = packageInfo.let { info ->
            SaleInfoViewEntity(
                saleInfoType = info.packageInfoType,
                saleInfoSubTitle = info.packageInfoSubTitle,
                saleInfoTitle = info.packageInfoTitle,
                buttonVisible = info.buttonVisible
            )
        },
        discountInfoText = discountInfoText,
        saleProperties = packageProperties.toViewEntity()
    )
}

/**
 * Items are matched by the caller's compare (identity) and their contents by equals. The resulting
 * inserts, removes, moves and changes are sent to this adapter, so its item count must already
 * reflect newList, and oldList must be what it showed before. The diff runs on the calling thread.
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(
    oldList: List<T>,
    newList: List<T>,
    compare: (T, T) -> Boolean
) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            compare(oldList[oldItemPosition], newList[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size
    })
    diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
}

/**
 * Keeps source order, with one entity per element. An empty list gives an empty list.
 */
fun List<SubscriptionProperties>.toViewEntity(): List<SalePropertiesViewEntity> {
    val list = ArrayList<SalePropertiesViewEntity>()
    for (properties in this) {
        list.add(
            SalePropertiesViewEntity(
                properties.title,
                properties.subtitle,
                properties.propertyTypeNo,
                properties.propertyInfoLink
            )
        )
    }
    return list
}

fun Context.call(number: String) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
    val intent = Intent("android.intent.action.DIAL")
    // A "+" is always prepended, so "123" becomes "tel:+123", and a number already starting with
    // "+" ends up with two.
    intent.data = Uri.parse("tel:+$number")
    startActivity(intent)
}

fun checkArgument(expression: Boolean, message: String?) {
    // The message may be null, in which case the exception carries none.
    if (!expression) {
        throw IllegalArgumentException(message)
    }
}

fun formatIso8601(date: Date): String {
    // Always writes UTC with a literal Z and milliseconds. The English locale keeps the digits
    // ASCII whatever the device language.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en"))
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(date)
}

/**
 * Converts dp to pixels using the display density. For example, 16 at density 2.0 gives 32f.
 */
fun View.dp(value: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        resources.displayMetrics
    )
}

fun ViewPropertyAnimator.eraseListener() {
    // Replaces any earlier listener with one that does nothing, so callbacks set for a previous
    // animation don't run for later ones on the same animator.
    setListener(EmptyAnimatorListener())
}

fun Context.getAddressFromLatLng(
    latlng: LatLng,
    city: (String) -> Unit = {}
): String? {
    // The Geocoder call blocks and asks for at most one result. No result, a null list or an IO
    // error all end in the catch and return null without calling city.
    val geocoder = Geocoder(this, Locale.getDefault())
    var address: String? = null
    try {
        val addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)
        // The address is assigned before city runs, so a failure inside city still returns the
        // address.
        address = addresses!![0].getAddressLine(0)
        city(addresses[0].adminArea)
    } catch (e: Exception) {
    }
    return address
}

fun Context.getAttrId(attr: Int): Int {
    val value = TypedValue()
    // Returns -1 when the attribute doesn't resolve. resourceId is 0 when the attribute holds a
    // plain value rather than a resource reference.
    return if (!theme.resolveAttribute(attr, value, true)) -1 else value.resourceId
}

fun toStringLocaleDate(date: Date, context: Context): String {
    // Reads "language" from the file named packageName + "_preferences", defaulting to "tr". The
    // date is formatted as day.month.year in UTC.
    val sharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val locale = Locale(sharedPreferences.getString("language", "tr").toString())
    val formatter = SimpleDateFormat("dd.MM.yyyy", locale)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(date)
}

/**
 * Walks interfaces and addresses in enumeration order and returns the first non-loopback address
 * of the requested family. An address counts as IPv4 when it has no ':'. Any failure, including a
 * null enumeration, falls through to "".
 */
fun getIpAddress(useIPv4: Boolean): String {
    try {
        val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                if (!addr.isLoopbackAddress) {
                    val sAddr = addr.hostAddress
                    val isIPv4 = sAddr.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return sAddr
                    } else {
                        if (!isIPv4) {
                            // For example, "fe80::1%wlan0" becomes "FE80::1".
                            val delim = sAddr.indexOf('%') // drop IPv6 zone suffix
                            return if (delim < 0) {
                                sAddr.uppercase(Locale.getDefault())
                            } else {
                                sAddr.substring(0, delim).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        }
    } catch (ignored: Exception) {
    }
    return ""
}

fun Context.getImageFromRsaTypes(type: Int): Drawable {
    // Any code not listed falls back to the same drawable as 8.
    return when (type) {
        8 -> ContextCompat.getDrawable(this, R.drawable.img_towing_m)!!
        4 -> ContextCompat.getDrawable(this, R.drawable.img_breakdown_m)!!
        6 -> ContextCompat.getDrawable(this, R.drawable.img_lockout_m)!!
        2 -> ContextCompat.getDrawable(this, R.drawable.img_bratatix_m)!!
        7 -> ContextCompat.getDrawable(this, R.drawable.img_jumpstart_m)!!
        3 -> ContextCompat.getDrawable(this, R.drawable.img_outofgas_m)!!
        else -> ContextCompat.getDrawable(this, R.drawable.img_towing_m)!!
    }
}

fun Context.getNamesFromRsaTypes(type: Int): String {
    // Unlisted codes return "", unlike the image lookup, which falls back to a default.
    return when (type) {
        8 -> getString(R.string.towing_amp_rescue)
        4 -> getString(R.string.breakdown)
        6 -> getString(R.string.lockout)
        2 -> getString(R.string.flat_tire)
        7 -> getString(R.string.jump_start)
        3 -> getString(R.string.out_of_gas)
        else -> ""
    }
}

/**
 * Pass a Build.VERSION_CODES constant.
 */
fun isSdkAtLeast(version: Int): Boolean = Build.VERSION.SDK_INT >= version

fun hideKeyboard(context: Context?) {
    try {
        val inputMethodManager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Requires an Activity with a focused view. A null context, a non-Activity context or no
        // focus all throw into the catch, which logs only when there is a message.
        val currentFocus = (context as Activity).currentFocus!!
        inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    } catch (e: Exception) {
        if (e.message != null) {
            Log.d("KeyboardError", e.message ?: "")
        }
    }
}

fun Context.hmsGetAddressFromLatLng(
    latlng: com.huawei.hms.maps.model.LatLng,
    city: (String) -> Unit
): String? {
    val geocoder = Geocoder(this, Locale.getDefault())
    var address: String? = null
    try {
        val addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1)
        // Here city runs before the address is assigned, so if city throws, null is returned.
        city(addresses!![0].adminArea)
        address = addresses[0].getAddressLine(0)
    } catch (e: Exception) {
    }
    return address
}

/**
 * A null context, landscape or undefined orientation gives false.
 */
fun isPortrait(context: Context?): Boolean =
    context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

fun isNotNull(o: Any?): Boolean = o != null

fun isNull(o: Any?): Boolean = o == null

// Integer.MIN_VALUE marks an unspecified dimension.
fun isThumbnailSize(width: Int, height: Int): Boolean {
    // Both sides must be specified and fit within 512x384. For example, 512x384 gives true and
    // 513x100 gives false.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
}
