package lib.store.client.play.core.internal;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for the answer side of the Play Store's asset-pack service (the service and the Play
 * Core library that binds it are not served): the service answers each request through one of
 * these.
 */
public interface AssetModuleServiceCallback {
    void onNotifyChunkTransferred(Bundle chunk);

    void onNotifyModuleCompleted(Bundle module);

    void onSyncPacks(List<String> activePacks);
}
