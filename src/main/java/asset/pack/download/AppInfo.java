/*
 * Reads the app's version code from the package manager for the context's own package, on every
 * call with no caching, so an unknown package gives -1 instead of an exception.
 */
package asset.pack.download;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, which the pack directories are kept per.
 */
public final class AppInfo {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    /**
     * The version code, or -1 when the package manager does not know the app.
     */
    public final int get() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
