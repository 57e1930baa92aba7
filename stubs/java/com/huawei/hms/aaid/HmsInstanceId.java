// Stand-in for HMS Push Kit's com.huawei.hms.aaid.HmsInstanceId (not served by Maven Central): with
// no HMS Core here (see HuaweiApiAvailability) no push token can be had, and getToken fails as on a
// device without it.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.common.ApiException;

public final class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Both arguments are ignored.
     */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is not available");
    }
}
