// Stand-in for HMS Map Kit's com.huawei.hms.maps.model.MarkerOptions (not served by Maven Central):
// where a marker stands and its image.
package com.huawei.hms.maps.model;

/**
 * Only position and icon are here; HMS's class also has title.
 */
public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
