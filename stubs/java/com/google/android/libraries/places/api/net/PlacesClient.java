// Stand-in for Google Places SDK's PlacesClient (not served by Maven Central): the two requests the
// app makes, each answered through a com.google.android.gms.tasks.Task.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/**
 * Declares only two requests, while the SDK's PlacesClient declares more, such as
 * findCurrentPlace.
 */
public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
