// Stand-in for HMS Location Kit's com.huawei.hms.location.LocationCallback (not served by Maven
// Central): receives location updates.
package com.huawei.hms.location;

/**
 * Has no onLocationAvailability.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
