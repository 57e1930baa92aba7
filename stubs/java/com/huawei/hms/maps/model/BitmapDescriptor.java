// Stand-in for HMS Map Kit's com.huawei.hms.maps.model.BitmapDescriptor (not served by Maven
// Central): a marker image, as a bitmap or a drawable resource id.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
