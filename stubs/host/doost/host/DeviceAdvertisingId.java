/*
 * Shadows AdvertisingIdClient to return a fixed id, tracking not limited.
 */
package doost.host;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's advertising id, which a phone's Google Play services give to
 * AdvertisingIdClient (Robolectric has none): a Robolectric shadow that hands out this device's id,
 * with ad tracking allowed. robolectric.properties registers it.
 */
@Implements(AdvertisingIdClient.class)
public class DeviceAdvertisingId {

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info("device-ad-id", false);
    }
}
