// Stand-in for HMS Map Kit's com.huawei.hms.maps.HuaweiMap (not served by Maven Central): with no
// HMS Core here nothing is drawn; the map keeps its markers and its last camera move.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class HuaweiMap {

    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraUpdate camera;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
    }

    /**
     * Returns no Marker here; HMS's addMarker returns one.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }
}
