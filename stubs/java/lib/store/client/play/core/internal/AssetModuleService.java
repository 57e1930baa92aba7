package lib.store.client.play.core.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Store's asset-pack service (a service of the device's Play Store, which is
 * not here): it takes the requests an app makes and answers each through its callback. It keeps in
 * memory, per app, the packs whose module was reported completed, and counts those as the app's
 * active packs; nothing is downloaded.
 */
public class AssetModuleService {
    private final Map<String, Set<String>> completedPacks = new HashMap<>();

    public synchronized void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options,
            AssetModuleServiceCallback callback) throws RemoteException {
        callback.onNotifyChunkTransferred(chunk);
    }

    public synchronized void notifyModuleCompleted(String packageName, Bundle module, Bundle options,
            AssetModuleServiceCallback callback) throws RemoteException {
        packsOf(packageName).add(module.getString("module_name"));
        callback.onNotifyModuleCompleted(module);
    }

    /** Answers which of the app's installed packs are still active for it. */
    public synchronized void syncPacks(String packageName, List<String> installedPacks, Bundle options,
            AssetModuleServiceCallback callback) throws RemoteException {
        List<String> active = new ArrayList<>(installedPacks);
        active.retainAll(packsOf(packageName));
        callback.onSyncPacks(active);
    }

    private Set<String> packsOf(String packageName) {
        Set<String> packs = this.completedPacks.get(packageName);
        if (packs == null) {
            packs = new HashSet<>();
            this.completedPacks.put(packageName, packs);
        }
        return packs;
    }
}
