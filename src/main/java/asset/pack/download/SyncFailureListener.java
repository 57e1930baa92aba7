package asset.pack.download;

import lib.store.client.play.core.tasks.FailureListener;

public final class SyncFailureListener implements FailureListener {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final FailureListener instance = new SyncFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        // Failure only logs; the sync is not retried here.
        AssetPackManager.logger.log(5, String.format("Could not sync active asset packs. %s", exception), new Object[0]);
    }
}
