// Stand-in for HMS Map Kit's com.huawei.hms.maps.model.BitmapDescriptorFactory (not served by Maven
// Central).
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/**
 * Only two factories are here; HMS's class also has defaultMarker.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
