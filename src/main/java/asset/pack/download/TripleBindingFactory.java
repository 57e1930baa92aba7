/*
 * Builds either a CleanupStep or an AssetPackService from three providers, resolving all three
 * again on each get().
 */
package asset.pack.download;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides a graph node built from three other bindings: which one is chosen by the constructor.
 */
public final class TripleBindingFactory implements Provider<Object> {
    /**
     * 0 for the cleanup step, 1 for the service; get() treats every value other than 0 as the
     * service.
     */
    public final int kind;
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;

    /** The cleanup step, from the state store, the storage and the status step. */
    public TripleBindingFactory(Provider<?> stateStore, Provider<?> storage, Provider<?> status) {
        this.kind = 0;
        this.first = stateStore;
        this.second = storage;
        this.third = status;
    }

    /** The service, from the context, the service client and the notifier. */
    public TripleBindingFactory(Provider<?> context, Provider<?> client, Provider<?> notifier, char[] unused) {
        // The unused char[] keeps this signature apart from the three-Provider constructor above.
        this.kind = 1;
        this.first = context;
        this.second = client;
        this.third = notifier;
    }

    @Override
    public final Object get() {
        if (this.kind == 0) {
            return new CleanupStep((PackStateStore) this.first.get(), (AssetPackStorage) this.second.get(), (StatusStep) this.third.get());
        }
        return new AssetPackService((Context) this.first.get(), (AssetPackServiceClient) this.second.get(), (ExtractionNotifier) this.third.get());
    }
}
