// Stand-in for the Google Places service behind PlacesClient (not served by Maven Central): a small
// list of Turkish addresses with their coordinates, searched by name and address (case-insensitive,
// Turkish casing) and limited to the request's countries.
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Answers from a fixed list of nine entries with tasks that are already finished, while the Places
 * service answers over the network. A prediction is made for each entry in an allowed country
 * whose name or address holds the trimmed query as a substring.
 */
public final class LocalPlacesClient implements PlacesClient {

    private static final Locale TURKISH = new Locale("tr", "TR");

    private static final class Entry {
        final String id;
        final String country;
        final String name;
        final String address;
        final LatLng latLng;

        Entry(String id, String country, String name, String address, double lat, double lng) {
            this.id = id;
            this.country = country;
            this.name = name;
            this.address = address;
            this.latLng = new LatLng(lat, lng);
        }
    }

    private static final List<Entry> PLACES = Arrays.asList(
            new Entry("TR-IST-001", "TR", "Taksim Meydanı", "Taksim Meydanı, Gümüşsuyu, Beyoğlu/İstanbul, Türkiye", 41.0369, 28.9850),
            new Entry("TR-IST-002", "TR", "İstiklal Caddesi", "İstiklal Caddesi, Beyoğlu/İstanbul, Türkiye", 41.0340, 28.9770),
            new Entry("TR-IST-003", "TR", "Bağdat Caddesi", "Bağdat Caddesi, Kadıköy/İstanbul, Türkiye", 40.9640, 29.0720),
            new Entry("TR-IST-004", "TR", "Barbaros Bulvarı", "Barbaros Bulvarı, Beşiktaş/İstanbul, Türkiye", 41.0490, 29.0090),
            new Entry("TR-ANK-001", "TR", "Atatürk Bulvarı", "Atatürk Bulvarı, Çankaya/Ankara, Türkiye", 39.9120, 32.8540),
            new Entry("TR-ANK-002", "TR", "Kızılay Meydanı", "Kızılay Meydanı, Çankaya/Ankara, Türkiye", 39.9208, 32.8541),
            new Entry("TR-IZM-001", "TR", "Kordon Boyu", "Atatürk Caddesi, Alsancak, Konak/İzmir, Türkiye", 38.4370, 27.1420),
            new Entry("TR-ANT-001", "TR", "Konyaaltı Caddesi", "Konyaaltı Caddesi, Muratpaşa/Antalya, Türkiye", 36.8850, 30.6960),
            new Entry("TR-BRS-001", "TR", "Atatürk Caddesi", "Atatürk Caddesi, Osmangazi/Bursa, Türkiye", 40.1830, 29.0620)
    );

    /** Where needle starts in text, ignoring case the Turkish way (I/ı, İ/i), or -1. */
    public static int indexOfIgnoreCase(String text, String needle) {
        // An empty needle gives -1 here, where String.indexOf would give 0, so a blank query
        // matches nothing.
        if (text == null || needle == null || needle.isEmpty()) {
            return -1;
        }
        return text.toLowerCase(TURKISH).indexOf(needle.toLowerCase(TURKISH));
    }

    /** The address of the place nearest to the point (the device's geocoder stand-in answers with it). */
    public static String nearestAddress(double lat, double lng) {
        Entry nearest = PLACES.get(0);
        for (Entry entry : PLACES) {
            if (Math.hypot(entry.latLng.latitude - lat, entry.latLng.longitude - lng)
                    < Math.hypot(nearest.latLng.latitude - lat, nearest.latLng.longitude - lng)) {
                nearest = entry;
            }
        }
        return nearest.address;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Entry entry : PLACES) {
                boolean inCountry = request.getCountries().isEmpty() || request.getCountries().contains(entry.country);
                boolean matches = indexOfIgnoreCase(entry.name, query) >= 0 || indexOfIgnoreCase(entry.address, query) >= 0;
                if (inCountry && matches) {
                    predictions.add(new AutocompletePrediction(entry.id, entry.name, entry.address, query));
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry entry : PLACES) {
            if (entry.id.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                Place place = new Place(
                        fields.contains(Place.Field.ID) ? entry.id : null,
                        fields.contains(Place.Field.NAME) ? entry.name : null,
                        fields.contains(Place.Field.ADDRESS) ? entry.address : null,
                        fields.contains(Place.Field.LAT_LNG) ? entry.latLng : null);
                return Tasks.forResult(new FetchPlaceResponse(place));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place with id " + request.getPlaceId())));
    }
}
