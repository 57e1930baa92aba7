/*
 * Holds the state store, the service provider and six step objects; it defines no methods, so it
 * only keeps these references. ExtractorFactory builds it and resolves every step at once, while
 * the service stays a provider to be asked later.
 */
package asset.pack.download;

import javax.inject.Provider;

/**
 * Runs the extraction steps, in order, for each downloaded pack. The graph builds it with what it
 * needs; nothing calls it yet.
 */
public final class ExtractionLoop {
    public final PackStateStore stateStore;
    public final Provider<AssetPackService> service;
    public final SliceVerifier verifier;
    public final SliceMerger merger;
    public final SliceMetadataStep metadata;
    public final PatchStep patch;
    public final CompletionStep completion;
    public final CleanupStep cleanup;

    public ExtractionLoop(PackStateStore stateStore, Provider<AssetPackService> service, SliceVerifier verifier, SliceMerger merger, SliceMetadataStep metadata, PatchStep patch, CompletionStep completion, CleanupStep cleanup) {
        this.stateStore = stateStore;
        this.service = service;
        this.verifier = verifier;
        this.merger = merger;
        this.metadata = metadata;
        this.patch = patch;
        this.completion = completion;
        this.cleanup = cleanup;
    }
}
