/*
 * Holds the storage, state store, extraction state and platform info as resolved objects, with the
 * service and executor kept as providers to be asked later. It defines no methods, so it only
 * keeps these references. ExtractionStepFactory builds it from six bindings in constructor order.
 */
package asset.pack.download;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import lib.store.client.play.core.common.PlatformInfo;

/**
 * Applies a downloaded patch to the pack it updates. The graph builds it with what it needs;
 * nothing calls it yet.
 */
public final class PatchStep {
    public final AssetPackStorage storage;
    public final Provider<AssetPackService> service;
    public final PackStateStore stateStore;
    public final Provider<Executor> executor;
    public final ExtractionState extractionState;
    public final PlatformInfo platformInfo;

    public PatchStep(AssetPackStorage storage, Provider<AssetPackService> service, PackStateStore stateStore, Provider<Executor> executor, ExtractionState extractionState, PlatformInfo platformInfo) {
        this.storage = storage;
        this.service = service;
        this.stateStore = stateStore;
        this.executor = executor;
        this.extractionState = extractionState;
        this.platformInfo = platformInfo;
    }
}
