/*
 * Builds a new asset pack manager on each get() from nine graph bindings. Storage, registry,
 * settings, state store, extraction state, the empty marker and platform info are resolved at once
 * and passed as objects. The service and executor are passed on as providers, so the manager
 * itself decides when to ask for them.
 */
package asset.pack.download;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import lib.store.client.play.core.common.PlatformInfo;
import lib.store.client.play.core.settings.Settings;

/**
 * Provides the asset pack manager.
 */
public final class AssetPackManagerFactory implements Provider<AssetPackManager> {
    public final Provider<AssetPackStorage> storage;
    public final Provider<AssetPackService> service;
    public final Provider<PackStateRegistry> registry;
    public final Provider<Settings> settings;
    public final Provider<PackStateStore> stateStore;
    public final Provider<ExtractionState> extractionState;
    public final Provider<AssetPackEmpty> empty;
    public final Provider<Executor> executor;
    public final Provider<PlatformInfo> platformInfo;

    public AssetPackManagerFactory(Provider<AssetPackStorage> storage, Provider<AssetPackService> service, Provider<PackStateRegistry> registry, Provider<Settings> settings, Provider<PackStateStore> stateStore, Provider<ExtractionState> extractionState, Provider<AssetPackEmpty> empty, Provider<Executor> executor, Provider<PlatformInfo> platformInfo) {
        this.storage = storage;
        this.service = service;
        this.registry = registry;
        this.settings = settings;
        this.stateStore = stateStore;
        this.extractionState = extractionState;
        this.empty = empty;
        this.executor = executor;
        this.platformInfo = platformInfo;
    }

    @Override
    public final AssetPackManager get() {
        // Each call builds a fresh manager; the service provider is not asked here, so building
        // the manager does not build the service.
        return new AssetPackManager(this.storage.get(), this.service, this.registry.get(), this.settings.get(), this.stateStore.get(), this.extractionState.get(), this.empty.get(), this.executor, this.platformInfo.get());
    }
}
