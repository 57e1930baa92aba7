/*
 * Builds either a PatchStep or an ExtractionNotifier from six stored bindings, depending on which
 * constructor ran. get() reads the array by position, so each constructor's argument order must
 * match the casts in get().
 */
package asset.pack.download;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import lib.store.client.play.core.common.PlatformInfo;

/**
 * Provides the patch step or the extraction notifier: which one is chosen by the constructor.
 */
public final class ExtractionStepFactory implements Provider<Object> {
    public final boolean notifier;
    public final Provider<?>[] bindings;

    /** The patch step. */
    public ExtractionStepFactory(Provider<?> storage, Provider<?> service, Provider<?> stateStore, Provider<?> executor, Provider<?> extractionState, Provider<?> platformInfo) {
        this.notifier = false;
        this.bindings = new Provider<?>[]{storage, service, stateStore, executor, extractionState, platformInfo};
    }

    /** The extraction notifier. */
    public ExtractionStepFactory(Provider<?> packageName, Provider<?> registry, Provider<?> extractionState, Provider<?> context, Provider<?> appInfo, Provider<?> executor, char[] unused) {
        // The trailing char[] only separates this overload from the patch-step one; its value is
        // never read.
        this.notifier = true;
        this.bindings = new Provider<?>[]{packageName, registry, extractionState, context, appInfo, executor};
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        Provider<?>[] b = this.bindings;
        if (this.notifier) {
            // Index 5 is passed on as a provider, not resolved, so the executor is obtained only
            // when a status is sent.
            return new ExtractionNotifier((String) b[0].get(), (PackStateRegistry) b[1].get(), (ExtractionState) b[2].get(), (Context) b[3].get(), (AppInfo) b[4].get(), (Provider<Executor>) b[5]);
        }
        // Here the service and executor (indexes 1 and 3) stay providers; the other four are
        // resolved now.
        return new PatchStep((AssetPackStorage) b[0].get(), (Provider<AssetPackService>) b[1], (PackStateStore) b[2].get(), (Provider<Executor>) b[3], (ExtractionState) b[4].get(), (PlatformInfo) b[5].get());
    }
}
