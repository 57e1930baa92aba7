package doost.host;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.internal.LocalPlacesClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device's geocoder, which on a phone asks a location service for the address at
 * a point (Robolectric's answers none): a Robolectric shadow that answers with the address of the
 * nearest place that the Places stand-in holds, its district and city taken from the address's
 * "District/City" part. robolectric.properties registers it.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    /**
     * Unlike Android's Geocoder, maxResults is ignored (always one address) and an out-of-range
     * latitude or longitude throws no IllegalArgumentException.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        String line = LocalPlacesClient.nearestAddress(latitude, longitude);
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        for (String part : line.split(", ")) {
            String[] districtAndCity = part.split("/");
            if (districtAndCity.length == 2) {
                address.setSubAdminArea(districtAndCity[0]);
                address.setAdminArea(districtAndCity[1]);
            }
        }
        return Collections.singletonList(address);
    }
}
