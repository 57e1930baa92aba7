package app.ui.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

/**
 * Caching display metrics once in order to re-use it repeatedly.
 */
private val displayMetrics by lazy {
    // get display metrics
    Resources.getSystem().displayMetrics

}

// converts dp to pixels with the context's display metrics
fun Context.dpToPx(dp: Float): Int {

    // Uses the context's metrics, which can differ from the system metrics used by dp2px.
    val pixel = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
    )

    // Truncates, so 1.5 dp at density 1.0 gives 1 px, whereas dp2px rounds it to 2.
    return pixel.toInt()

}

fun View.dpToPx(dp: Float): Int {
    return this.context.dpToPx(dp)
}

// converts dp to pixels with the system display metrics, e.g. 15.dp2px()
fun Number.dp2px(): Int {
    // At density 2.0, 15.dp2px() gives 30.
    return (this.toFloat() * displayMetrics.density).roundToInt()
}

fun screenRect(): Rect {
    // Full display size in pixels from the system metrics.
    return Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
}
