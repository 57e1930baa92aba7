package unnamed;

import android.app.Activity;

/**
 * The request-detail screen's holder that OpenProfileAction takes the activity from, to open the
 * profile screen over it.
 */
public final class RequestDetailActions {
    public final Activity activity;

    public RequestDetailActions(Activity activity) {
        this.activity = activity;
    }
}
