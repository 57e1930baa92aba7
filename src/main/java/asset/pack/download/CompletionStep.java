/*
 * Keeps the pack storage and the service provider; the service is asked for only when something
 * calls the provider.
 */
package asset.pack.download;

import javax.inject.Provider;

/**
 * Marks a pack as completely extracted. The graph builds it with what it needs; nothing calls it
 * yet.
 */
public final class CompletionStep {
    public final AssetPackStorage storage;
    public final Provider<AssetPackService> service;

    public CompletionStep(AssetPackStorage storage, Provider<AssetPackService> service) {
        this.storage = storage;
        this.service = service;
    }
}
