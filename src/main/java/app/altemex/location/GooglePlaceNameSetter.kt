/*
 * Callback given to the address lookup after a Google place fetch; it writes the resolved name to
 * cityName through the listener's presenter activity.
 */
package app.altemex.location

import com.google.android.libraries.places.api.net.FetchPlaceResponse

class GooglePlaceNameSetter(private val owner: GooglePlaceSuccessListener,
                            response: FetchPlaceResponse) : ((String) -> Unit) {
    override fun invoke(placeName: String) {
        owner.presenter.activity.cityName = placeName
    }

}
