/*
 * Actions for the update prompt on the splash screen, acting on the activity of the
 * SplashActivity.UpdateCheckListener in target. Modes 0 and 2 open the store page, trying the
 * market scheme first and falling back to a web address. Mode 1 goes back and mode 3 continues
 * startup.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import com.solsalia.doost.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashMarketAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public SplashMarketAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0's fallback builds the web address from the running package name, while
                // mode 2's fallback uses the fixed id. The two differ whenever the package name
                // differs from that id.
                try {
                    ((SplashActivity.UpdateCheckListener) this.target).activity.openUrl("market://details?id=com.example.roadassist");
                } catch (ActivityNotFoundException unused) {
                    ((SplashActivity.UpdateCheckListener) this.target).activity.openUrl("https://play.google.com/store/apps/details?id=" + ((SplashActivity.UpdateCheckListener) this.target).activity.getPackageName());
                }
                return Unit.INSTANCE;
            case 1:
                ((SplashActivity.UpdateCheckListener) this.target).activity.onBackPressed();
                return Unit.INSTANCE;
            case 2:
                try {
                    ((SplashActivity.UpdateCheckListener) this.target).activity.openUrl("market://details?id=com.example.roadassist");
                } catch (ActivityNotFoundException unused2) {
                    ((SplashActivity.UpdateCheckListener) this.target).activity.openUrl("https://play.google.com/store/apps/details?id=com.example.roadassist");
                }
                return Unit.INSTANCE;
            // continueStartup is the only branch here that lets the splash screen proceed rather
            // than leave it.
            case 3:
                ((SplashActivity.UpdateCheckListener) this.target).activity.continueStartup();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
