// Stand-in for Huawei AppGallery Connect's com.huawei.agconnect.config.AGConnectServicesConfig (not
// served by Maven Central): it reads the app's agconnect-services.json settings, which this app
// does not ship, so every key answers null.
package com.huawei.agconnect.config;

import android.content.Context;

public final class AGConnectServicesConfig {

    private AGConnectServicesConfig() {
    }

    /**
     * The context is ignored.
     */
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
