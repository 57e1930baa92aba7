// Stand-in for HMS Map Kit's com.huawei.hms.maps.UiSettings (not served by Maven Central): the
// zoom controls switch.
package com.huawei.hms.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
