/*
 * Builds either an ExtractionLoop or a PackStateRegistry from eight stored bindings; the
 * constructor that ran sets the registry flag and the binding order. get() casts each slot by
 * position, so swapped constructor arguments show up only as a ClassCastException when get() runs.
 */
package asset.pack.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Provides the extraction loop or the pack-state registry that drives it: which one is chosen by
 * the constructor.
 */
public final class ExtractorFactory implements Provider<Object> {
    public final boolean registry;
    public final Provider<?>[] bindings;

    /** The extraction loop, from its steps. */
    public ExtractorFactory(Provider<?> stateStore, Provider<?> service, Provider<?> verifier, Provider<?> merger, Provider<?> metadata, Provider<?> patch, Provider<?> completion, Provider<?> cleanup) {
        this.registry = false;
        this.bindings = new Provider<?>[]{stateStore, service, verifier, merger, metadata, patch, completion, cleanup};
    }

    /** The pack-state registry. */
    public ExtractorFactory(Provider<?> context, Provider<?> stateStore, Provider<?> extractionLoop, Provider<?> service, Provider<?> extractionState, Provider<?> empty, Provider<?> executor, Provider<?> extractorExecutor, char[] unused) {
        // Indexes 6 and 7 are both executor providers, and their order decides which one the
        // registry holds as its extractor executor.
        this.registry = true;
        this.bindings = new Provider<?>[]{context, stateStore, extractionLoop, service, extractionState, empty, executor, extractorExecutor};
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        Provider<?>[] b = this.bindings;
        if (this.registry) {
            // The loop binding is asked here, so a loop is obtained before the registry is built;
            // the service and both executors stay providers.
            return new PackStateRegistry((Context) b[0].get(), (PackStateStore) b[1].get(), (ExtractionLoop) b[2].get(), (Provider<AssetPackService>) b[3], (ExtractionState) b[4].get(), (AssetPackEmpty) b[5].get(), (Provider<Executor>) b[6], (Provider<Executor>) b[7]);
        }
        return new ExtractionLoop((PackStateStore) b[0].get(), (Provider<AssetPackService>) b[1], (SliceVerifier) b[2].get(), (SliceMerger) b[3].get(), (SliceMetadataStep) b[4].get(), (PatchStep) b[5].get(), (CompletionStep) b[6].get(), (CleanupStep) b[7].get());
    }
}
