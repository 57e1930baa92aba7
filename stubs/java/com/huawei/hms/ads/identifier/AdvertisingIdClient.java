// Stand-in for HMS Ads Kit's com.huawei.hms.ads.identifier.AdvertisingIdClient (not served by Maven
// Central): with no HMS Core here (see HuaweiApiAvailability) there is no advertising id to read,
// and the call fails as on a device without it.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }

    /**
     * Has no isLimitAdTrackingEnabled, which HMS's Info has.
     */
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
