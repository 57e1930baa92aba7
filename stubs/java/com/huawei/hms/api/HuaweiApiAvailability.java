// Stand-in for Huawei HMS Core SDK's com.huawei.hms.api.HuaweiApiAvailability (not served by Maven
// Central): this build carries no HMS Core SDK, so Huawei Mobile Services are never available to it
// and the app takes its Google path.
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
