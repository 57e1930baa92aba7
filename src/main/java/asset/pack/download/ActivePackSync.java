/*
 * Runs one sync pass. It lists the pack directories in storage, sends their names to syncPacks on
 * the state provider's service, and attaches a StaleFileCleaner on success and the shared
 * SyncFailureListener on failure.
 */
package asset.pack.download;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Tells the asset-pack service which packs are on disk and, once it names those still active,
 * removes the stale ones; a failed sync is only logged.
 */
public final class ActivePackSync implements Runnable {
    public final AssetPackManager manager;

    public ActivePackSync(AssetPackManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AssetPackManager packManager = this.manager;
        List<String> installedPacks = new ArrayList<>();
        for (File pack : packManager.storage.listPackDirectories()) {
            // Only the directory name is sent, not its path.
            installedPacks.add(pack.getName());
        }
        // The executor provider is asked once for each listener, so both run on executors taken at
        // this moment.
        packManager.stateProvider.get().syncPacks(installedPacks)
                .addOnSuccessListener(packManager.executor.get(), new StaleFileCleaner(packManager.storage))
                .addOnFailureListener(packManager.executor.get(), SyncFailureListener.instance);
    }
}
