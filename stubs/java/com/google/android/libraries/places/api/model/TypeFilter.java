// Stand-in for Google Places SDK's TypeFilter (not served by Maven Central): the one filter the app
// asks for; every place in internal/LocalPlacesClient is an address.
package com.google.android.libraries.places.api.model;

/**
 * The Places SDK's TypeFilter also has CITIES, ESTABLISHMENT, GEOCODE and REGIONS.
 */
public enum TypeFilter {
    ADDRESS
}
