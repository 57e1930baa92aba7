/*
 * Shared failure listener that logs a failed active-pack sync with the exception text and
 * otherwise ignores the error.
 */
package asset.pack.download;

import com.google.android.gms.tasks.OnFailureListener;

public final class SyncFailureListener implements OnFailureListener {
    public static final OnFailureListener instance = new SyncFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        AssetPackManager.logger.log(5, String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }
}
