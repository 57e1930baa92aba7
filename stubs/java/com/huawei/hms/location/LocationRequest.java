// Stand-in for HMS Location Kit's com.huawei.hms.location.LocationRequest (not served by Maven
// Central): the update interval, fastest interval and priority the app asks for.
package com.huawei.hms.location;

/**
 * Only setters are here; HMS's LocationRequest also has the matching getters.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private int priority;

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
