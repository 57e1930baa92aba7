// Stand-in for HMS Location Kit's com.huawei.hms.location.FusedLocationProviderClient (not served
// by Maven Central): with no HMS Core here (see HuaweiApiAvailability) every request fails, as on a
// device without it.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public class FusedLocationProviderClient {

    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return Tasks.fromException(new IllegalStateException("HMS Core is not available"));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Tasks.fromException(new IllegalStateException("HMS Core is not available"));
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.fromException(new IllegalStateException("HMS Core is not available"));
    }
}
