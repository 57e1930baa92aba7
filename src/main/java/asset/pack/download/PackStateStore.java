/*
 * Keeps the latest update bundle per module name in a map guarded by the object's lock; a new
 * bundle for the same name replaces the old one. update does not use the storage, service,
 * extraction state or executor.
 */
package asset.pack.download;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * The last state reported for each pack, by pack name.
 */
public final class PackStateStore {
    public final AssetPackStorage storage;
    public final Provider<AssetPackService> service;
    public final ExtractionState extractionState;
    public final Provider<Executor> executor;
    public final Map<String, Bundle> packStates = new HashMap<>();

    public PackStateStore(AssetPackStorage storage, Provider<AssetPackService> service, ExtractionState extractionState, Provider<Executor> executor) {
        this.storage = storage;
        this.service = service;
        this.extractionState = extractionState;
        this.executor = executor;
    }

    public final synchronized void update(Bundle state) {
        // A bundle with no module name is stored under the null key, which HashMap allows.
        this.packStates.put(state.getString("module_name"), state);
    }
}
