// Stand-in for Huawei HMS Core SDK's com.huawei.hms.api.ConnectionResult (not served by Maven
// Central): the availability answers HuaweiApiAvailability gives.
package com.huawei.hms.api;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
