package app.ui.util2

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores clicks arriving less than [minIntervalMillis] after the last handled one.
 */

class DebouncedClickListener(private var minIntervalMillis: Int = 1000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // With the default 1000 ms, a click 999 ms after the last handled one is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) {
            return
        }
        // Only handled clicks move the window forward, so repeated fast taps do not keep extending
        // it.
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
