/*
 * Mode 0 sends the user to the app's store page, choosing the Huawei app market or Google Play
 * depending on which mobile services the device has. Mode 1 goes back in the activity. The target
 * must be a ResultErrorHandler, whose activity field supplies openUrl, getPackageName and
 * onBackPressed. Each store attempt first opens a store-app scheme and falls back to a web page
 * when that throws ActivityNotFoundException.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import app.ui.base.BaseActivity;
import app.ui.base.ResultErrorHandler;
import app.location.MapServiceType;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.huawei.hms.api.HuaweiApiAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HuaweiStoreRedirectAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public HuaweiStoreRedirectAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int ordinal;
        switch (this.mode) {
            case 0:
                BaseActivity activity = ((ResultErrorHandler) this.target).activity;
                // Google services are the default. A device where both services are available
                // therefore still takes the Google Play path.
                MapServiceType serviceType = MapServiceType.GOOGLE_SERVICES;
                // Falls back to Huawei services only when Google Play services are missing and HMS is available
                ordinal = (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0
                        && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(activity) == 0
                        ? MapServiceType.HUAWEI_SERVICES : serviceType).ordinal();
                // The branches compare ordinals, so they depend on the declaration order of
                // MapServiceType. An ordinal above 1 opens nothing.
                if (ordinal == 0) {
                    // The fallback in the catch builds the web address from the running package
                    // name, while the first attempt uses a fixed id.
                    try {
                        ((ResultErrorHandler) this.target).activity.openUrl("market://details?id=com.example.roadassist");
                    } catch (ActivityNotFoundException unused) {
                        ((ResultErrorHandler) this.target).activity.openUrl("https://play.google.com/store/apps/details?id=" + ((ResultErrorHandler) this.target).activity.getPackageName());
                    }
                } else if (ordinal == 1) {
                    try {
                        ((ResultErrorHandler) this.target).activity.openUrl("appmarket://details?id=com.example.roadassist");
                    } catch (ActivityNotFoundException unused2) {
                        ((ResultErrorHandler) this.target).activity.openUrl("https://appgallery.cloud.huawei.com/marketshare/app/YOUR_APP_ID");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((ResultErrorHandler) this.target).activity.onBackPressed();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
