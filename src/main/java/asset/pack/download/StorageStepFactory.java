/*
 * Builds a new SliceVerifier or PackStateStore on every get(), picked once by which constructor
 * ran. Both are given the storage and extraction state already resolved and the service provider
 * unresolved; the verifier also gets the registry provider, the store the executor provider.
 */
package asset.pack.download;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Provides the state store or the slice verifier, which both work on the storage for the service:
 * which one is chosen by the constructor.
 */
public final class StorageStepFactory implements Provider<Object> {
    public final boolean verifier;
    public final Provider<?> storage;
    public final Provider<?> service;
    public final Provider<?> registry;
    public final Provider<?> extractionState;
    public final Provider<?> executor;

    /** The state store. */
    public StorageStepFactory(Provider<?> storage, Provider<?> service, Provider<?> extractionState, Provider<?> executor) {
        this.verifier = false;
        this.storage = storage;
        this.service = service;
        this.registry = null;
        this.extractionState = extractionState;
        this.executor = executor;
    }

    /** The slice verifier. */
    public StorageStepFactory(Provider<?> storage, Provider<?> service, Provider<?> registry, Provider<?> extractionState, char[] unused) {
        // The char[] is never read: without it this signature would be four Providers, the same as
        // the constructor above.
        this.verifier = true;
        this.storage = storage;
        this.service = service;
        this.registry = registry;
        this.extractionState = extractionState;
        this.executor = null;
    }

    /**
     * Storage and extraction state are cast as they are resolved here, so a wrong type throws
     * ClassCastException now; the casts on the providers passed on are unchecked, so their type
     * errors surface only where they are used.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        if (this.verifier) {
            return new SliceVerifier((AssetPackStorage) this.storage.get(), (Provider<AssetPackService>) this.service, (Provider<PackStateRegistry>) this.registry, (ExtractionState) this.extractionState.get());
        }
        return new PackStateStore((AssetPackStorage) this.storage.get(), (Provider<AssetPackService>) this.service, (ExtractionState) this.extractionState.get(), (Provider<Executor>) this.executor);
    }
}
