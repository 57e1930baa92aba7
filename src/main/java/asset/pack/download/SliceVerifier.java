/*
 * Holds the storage and extraction state as resolved objects and the service and registry as
 * providers, so neither of those two is asked for when the verifier is built. It defines no
 * methods.
 */
package asset.pack.download;

import javax.inject.Provider;

/**
 * Checks the slices of a downloaded pack before they are extracted. The graph builds it with what
 * it needs; nothing calls it yet.
 */
public final class SliceVerifier {
    public final AssetPackStorage storage;
    public final Provider<AssetPackService> service;
    public final Provider<PackStateRegistry> registry;
    public final ExtractionState extractionState;

    public SliceVerifier(AssetPackStorage storage, Provider<AssetPackService> service, Provider<PackStateRegistry> registry, ExtractionState extractionState) {
        this.storage = storage;
        this.service = service;
        this.registry = registry;
        this.extractionState = extractionState;
    }
}
