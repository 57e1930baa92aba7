/*
 * Standalone text helpers: regex validators, span styling, a version check against a fixed "3.6",
 * phone number formatting and its reverse, and date reformatting.
 */
package app.ui.util2

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.solsalia.doost.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Validators
 */

val letterPattern = Regex("^[a-zçöğüşı. A-ZŞÇÖİĞÜ]*$")
val addressPattern = Regex("^[a-z0-9çöğüşı. A-ZŞÇÖİĞÜ\\s,'-\\\\/:]*$")
/**
 * The star quantifier means these patterns also accept an empty string.
 */
val digitPattern = Regex("^[0-9]*$")

// e-mail address, optionally followed by whitespace
val emailPattern = Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}\\s*\$")

/**
 * Styles only the first occurrence of span, which txt must contain. It makes the text bold and
 * coloured, using colorPrimaryDark when color is -1, and with addClick it adds a range that
 * forwards taps to clickListener.
 */
fun Context.addSpanToText(txt: SpannableStringBuilder, span: String, addClick: Boolean, clickListener: View.OnClickListener, color: Int = -1) {
    val index = txt.indexOf(span)

    if (addClick) {
        txt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.onClick(widget)
            }
        }, index, index + span.length, 0)
    }

    txt.setSpan(StyleSpan(Typeface.BOLD), index, index + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    txt.setSpan(ForegroundColorSpan(if (color == -1) ContextCompat.getColor(this, R.color.colorPrimaryDark) else color), index,
        index + span.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

}

fun String.compareVersion(): Boolean {
    // Compares "3.6" part by part, a missing part counting as 0, so "3.10" and "4" count as newer
    // and "3.5.1" as older; input that does not parse yields false.
    return runCatching {
        val parts = split(".").map { it.toInt() }
        // Equal versions leave no nonzero comparison, so firstOrNull is null, and "3.6.0" yields
        // false.
        val current = "3.6".split(".").map { it.toInt() }
        (0 until maxOf(parts.size, current.size))
            .map { parts.getOrElse(it) { 0 }.compareTo(current.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } == 1
    }.getOrDefault(false)
}


/**
 * Inputs under 10 characters come back unchanged. Otherwise the first 10 are grouped, so
 * "5321234567" becomes "0 (532) 123 45 67", and anything after them is dropped.
 */
fun String.formatPhoneNumber(): String {
    val formatted = StringBuilder()

    if (this.length < 10) {
        return this
    }

    formatted
        .append(String.format("0 (%s)", substring(0, 3)))
        .append(String.format(" %s ", substring(3, 6)))
        .append(String.format("%s ", substring(6, 8)))
        .append(substring(8, 10))

    return formatted.toString()
}

fun String.unformatPhoneNumber(): String {
    // Reverses formatPhoneNumber, giving "5321234567" back.
    return this
        .replace("0 (", "")
        .replace(")", "")
        .replace(" ", "")
}

/**
 * Reads yyyy-MM-dd'T'HH:mm:ss and prints day, full month name and year in the default locale,
 * dropping the time; unmatched input throws ParseException.
 */
fun String.toDateButString(): String {

    val newFormatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    val date = dateFormatter.parse(this)

    return newFormatter.format(date ?: "")

}
