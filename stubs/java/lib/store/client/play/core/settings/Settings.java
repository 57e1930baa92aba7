package lib.store.client.play.core.settings;

import android.content.Context;

/**
 * Stand-in for Play Core's settings of the calling app (the Play Core library is not served): the
 * asset pack graph only passes them on, so they hold the app's context and nothing more.
 */
public final class Settings {
    public final Context context;

    public Settings(Context context) {
        this.context = context;
    }
}
