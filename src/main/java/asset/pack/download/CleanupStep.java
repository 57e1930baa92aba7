/*
 * Keeps the state store, the pack storage and the status step; it defines no methods, so it only
 * holds these references.
 */
package asset.pack.download;

/**
 * Removes what an extraction left behind. The graph builds it with what it needs; nothing calls it
 * yet.
 */
public final class CleanupStep {
    public final PackStateStore stateStore;
    public final AssetPackStorage storage;
    public final StatusStep status;

    public CleanupStep(PackStateStore stateStore, AssetPackStorage storage, StatusStep status) {
        this.stateStore = stateStore;
        this.storage = storage;
        this.status = status;
    }
}
