/*
 * Function object that stores each string it receives into activity.cityName, replacing the
 * previous value.
 */
package app.altemex.location

import com.solsalia.doost.ui.altemex.AlteMexActivity

class AddressNameSetter(private val activity: AlteMexActivity) : (String) -> Unit {
    override fun invoke(address: String) {
        activity.cityName = address
    }

}
