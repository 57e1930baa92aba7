/*
 * Holds the storage, service provider, registry and executor for asset packs, and toggles
 * download-state reporting on the shared registry. When reporting is switched on while the
 * registry has no receiver yet, a sync of active packs is scheduled on the injected executor.
 */
package asset.pack.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import lib.store.client.play.core.common.PlatformInfo;
import lib.store.client.play.core.internal.Logger;
import lib.store.client.play.core.settings.Settings;

public final class AssetPackManager {
    public static final Logger logger = new Logger("AssetPackManager");
    public final Provider<Executor> executor;
    public final PackStateRegistry session;
    public final AssetPackStorage storage;
    public final Provider<AssetPackService> stateProvider;

    public AssetPackManager(AssetPackStorage storage, Provider<AssetPackService> stateProvider, PackStateRegistry registry, Settings settings, PackStateStore stateStore, ExtractionState extractionState, AssetPackEmpty empty, Provider<Executor> executor, PlatformInfo platformInfo) {
        new Handler(Looper.getMainLooper());
        this.storage = storage;
        this.stateProvider = stateProvider;
        this.session = registry;
        this.executor = executor;
    }

    /**
     * Stores the flag and refreshes the registry under its lock, then possibly starts a sync.
     */
    public final void updateDownloadState(boolean enabled) {
        boolean registered;
        // The receiver's presence is sampled before refresh, so the sync below depends on the
        // state from before this call.
        synchronized (this.session) {
            registered = this.session.receiver != null;
        }
        PackStateRegistry registry = this.session;
        synchronized (registry) {
            registry.enabled = enabled;
            registry.refresh();
        }
        // For example, enabled=true with no prior receiver schedules a sync, while disabling, or
        // enabling with a receiver already present, returns here.
        if (!enabled || registered) {
            return;
        }
        // The executor provider is resolved on each call rather than stored as an instance.
        this.executor.get().execute(new ActivePackSync(this));
    }
}
