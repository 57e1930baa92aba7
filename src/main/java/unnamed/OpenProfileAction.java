/*
 * Zero-argument action that starts ProfileActivity from the activity held by the
 * RequestDetailActions in target. Modes 0 and 1 do exactly the same; any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.solsalia.doost.ui.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenProfileAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object target;

    public OpenProfileAction(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                Activity activity = ((RequestDetailActions) this.target).activity;
                // The Intent is explicit and built from that activity, with no extras or flags
                // passed to the profile screen.
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return Unit.INSTANCE;
            case 1:
                Activity activity2 = ((RequestDetailActions) this.target).activity;
                activity2.startActivity(new Intent(activity2, ProfileActivity.class));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
