/*
 * Callable that writes every address passed to it into activity.cityName, overwriting the earlier
 * value.
 */
package app.altemex.location

import com.solsalia.doost.ui.altemex.AlteMexActivity

class AddressSetter(private val activity: AlteMexActivity) : (String) -> Unit {
    override fun invoke(address: String) {
        activity.cityName = address
    }

}
