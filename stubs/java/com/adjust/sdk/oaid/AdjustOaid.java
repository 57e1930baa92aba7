// Stand-in for Adjust SDK's com.adjust.sdk.oaid.AdjustOaid (not served by Maven Central): the OAID
// is the advertising id of HMS devices; with no HMS Core here (see HuaweiApiAvailability) there is
// none to read, so nothing is read.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {

    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
    }
}
